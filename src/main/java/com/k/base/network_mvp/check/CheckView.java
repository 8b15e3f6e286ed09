/*
 * Callbacks that CheckPresenter invokes: checkSuccess carries no data, and checkFailed carries the
 * error text.
 */
package com.k.base.network_mvp.check;

import com.k.base.network_mvp.BaseView;

public interface CheckView extends BaseView{
    void checkSuccess();

    void checkFailed(String error);
}
