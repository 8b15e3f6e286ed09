/*
 * Fetches a page of video entries and reports them to a GetVideoView. getVideo passes pageNum and
 * limit to NetWorkRequest.getVideo. On success GsonUtil.GsonToList converts the result payload
 * into VideoListResponse objects for getVideoSuccess; otherwise the error text goes to
 * getVideoFailed.
 */
package com.k.base.network_mvp.video;

import com.k.base.entity.BaseResult;
import com.k.base.entity.VideoListResponse;
import com.k.base.network.NetWorkCallBack;
import com.k.base.network.NetWorkRequest;
import com.k.base.network.utils.GsonUtil;
import com.k.base.network_mvp.BasePresenter;

import java.util.List;

public class GetVideoPresenter implements BasePresenter {
    private GetVideoView getVideoView;

    public GetVideoPresenter(GetVideoView getVideoView) {
        this.getVideoView = getVideoView;
    }

    public void getVideo(int pageNum, int limit) {
        NetWorkRequest.getVideo(pageNum, limit, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(BaseResult result) {
                List<VideoListResponse> list = GsonUtil.GsonToList(result.getResult(), VideoListResponse.class);
                getVideoView.getVideoSuccess(list);
            }

            @Override
            public void onFail(String error) {
                getVideoView.getVideoFailed(error);
            }
        }));
    }
}
