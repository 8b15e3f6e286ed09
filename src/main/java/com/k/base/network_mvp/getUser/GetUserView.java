/*
 * Receives GetUserPresenter results: one UserEntity, or an error or server message.
 */
package com.k.base.network_mvp.getUser;

import com.k.base.entity.UserEntity;
import com.k.base.network_mvp.BaseView;

public interface GetUserView extends BaseView{
    void getUserSuccess(UserEntity userEntity);

    void getUserFailed(String error);
}
