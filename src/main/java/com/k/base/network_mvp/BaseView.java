/*
 * Empty marker interface that each presenter's view callback interface extends.
 */
package com.k.base.network_mvp;

public interface BaseView {
}
