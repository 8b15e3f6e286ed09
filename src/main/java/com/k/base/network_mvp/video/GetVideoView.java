/*
 * Receives GetVideoPresenter results: the parsed VideoListResponse list, or the error text.
 */
package com.k.base.network_mvp.video;

import com.k.base.entity.VideoListResponse;
import com.k.base.network_mvp.BaseView;

import java.util.List;

public interface GetVideoView extends BaseView {
    void getVideoSuccess(List<VideoListResponse> result);

    void getVideoFailed(String error);
}
