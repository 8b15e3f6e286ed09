/*
 * Empty marker interface that every request presenter implements; it declares no methods.
 */
package com.k.base.network_mvp;

public interface BasePresenter {
}
