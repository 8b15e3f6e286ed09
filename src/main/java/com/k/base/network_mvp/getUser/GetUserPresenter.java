/*
 * Looks up one user by id and reports a single UserEntity to a GetUserView. getUser sends the id
 * through NetWorkRequest.getUser. Each response ends in exactly one view call, and both network
 * errors and empty results arrive at getUserFailed.
 */
package com.k.base.network_mvp.getUser;

import com.k.base.entity.BaseResult;
import com.k.base.entity.UserEntity;
import com.k.base.network.NetWorkCallBack;
import com.k.base.network.NetWorkRequest;
import com.k.base.network.utils.GsonUtil;
import com.k.base.network_mvp.BasePresenter;

import java.util.List;

public class GetUserPresenter implements BasePresenter {
    private GetUserView getUserView;

    public GetUserPresenter(GetUserView getUserView) {
        this.getUserView = getUserView;
    }

    public void getUser(int userId) {
        NetWorkRequest.getUser(userId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(BaseResult result) {
                // The payload is parsed as a list, but only its first element reaches the view;
                // an empty list reaches it as a failure.
                List<UserEntity> data = GsonUtil.GsonToList(result.getResult(), UserEntity.class);
                if (data.isEmpty()) {
                    // An empty result reports the server's message from getMsg rather than a
                    // network error string, so callers see the same failure callback for both
                    // cases.
                    getUserView.getUserFailed(result.getMsg());
                    return;
                }
                getUserView.getUserSuccess(data.get(0));
            }

            @Override
            public void onFail(String error) {
                getUserView.getUserFailed(error);
            }
        }));
    }
}
