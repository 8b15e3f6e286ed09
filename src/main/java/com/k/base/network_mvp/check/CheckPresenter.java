package com.k.base.network_mvp.check;

import com.k.base.entity.BaseResult;
import com.k.base.network.NetWorkCallBack;
import com.k.base.network.NetWorkRequest;
import com.k.base.network_mvp.BasePresenter;

public class CheckPresenter implements BasePresenter {
    private CheckView checkView;

    public CheckPresenter(CheckView checkView) {
        this.checkView = checkView;
    }

    public void check() {
        // Fires the check request; the outcome reaches the view only through checkSuccess or
        // checkFailed, and the result body is not read.
        NetWorkRequest.check(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(BaseResult result) {
                checkView.checkSuccess();
            }

            @Override
            public void onFail(String error) {
                checkView.checkFailed(error);
            }
        }));
    }
}
