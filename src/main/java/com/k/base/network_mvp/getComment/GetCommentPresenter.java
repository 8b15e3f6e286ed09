/*
 * Loads one page of comments for a question and hands them to a GetCommentView. getComment passes
 * the page number and question id to NetWorkRequest.getComment. On success GsonUtil.GsonToList
 * turns the result payload into CommentEntity objects for getCommentSuccess. On failure the error
 * text goes unchanged to getCommentFailed.
 */
package com.k.base.network_mvp.getComment;

import com.k.base.entity.BaseResult;
import com.k.base.entity.CommentEntity;
import com.k.base.network.NetWorkCallBack;
import com.k.base.network.NetWorkRequest;
import com.k.base.network.utils.GsonUtil;
import com.k.base.network_mvp.BasePresenter;

import java.util.List;

public class GetCommentPresenter implements BasePresenter {
    private GetCommentView getCommentView;

    public GetCommentPresenter(GetCommentView getCommentView) {
        this.getCommentView = getCommentView;
    }

    public void getComment(int pageNum, Long questionId) {
        NetWorkRequest.getComment(pageNum, questionId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(BaseResult result) {
                List<CommentEntity> comment = GsonUtil.GsonToList(result.getResult(), CommentEntity.class);
                getCommentView.getCommentSuccess(comment);
            }

            @Override
            public void onFail(String error) {
                getCommentView.getCommentFailed(error);
            }
        }));
    }
}
