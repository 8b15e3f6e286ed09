/*
 * Receives CirclePresenter results: the parsed page of circle entries on success, or the error
 * text.
 */
package com.k.base.network_mvp.circle;

import com.k.base.entity.TotalCircleEntity;
import com.k.base.network_mvp.BaseView;

import java.util.List;

public interface CircleView extends BaseView{
    void getCircleSuccess(List<TotalCircleEntity> circleList);

    void getCircleFailed(String error);
}
