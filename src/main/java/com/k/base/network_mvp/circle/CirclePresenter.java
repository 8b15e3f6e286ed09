/*
 * Fetches one page of circle entries and reports the outcome to a CircleView. getCircle passes the
 * page to NetWorkRequest.getCircle through a NetWorkCallBack; each response ends in exactly one
 * view call, getCircleSuccess with the parsed list or getCircleFailed with the error text.
 */
package com.k.base.network_mvp.circle;

import com.k.base.entity.BaseResult;
import com.k.base.entity.TotalCircleEntity;
import com.k.base.network.NetWorkCallBack;
import com.k.base.network.NetWorkRequest;
import com.k.base.network.utils.GsonUtil;
import com.k.base.network_mvp.BasePresenter;

import java.util.List;

public class CirclePresenter implements BasePresenter {
    private CircleView circleView;

    public CirclePresenter(CircleView circleView) {
        this.circleView = circleView;
    }

    public void getCircle(int page) {
        NetWorkRequest.getCircle(page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(BaseResult result) {
                // GsonUtil.GsonToList converts the result payload into TotalCircleEntity objects
                // before the view sees it.
                List<TotalCircleEntity> list = GsonUtil.GsonToList(result.getResult(), TotalCircleEntity.class);
                circleView.getCircleSuccess(list);
            }

            @Override
            public void onFail(String error) {
                circleView.getCircleFailed(error);
            }
        }));
    }
}
