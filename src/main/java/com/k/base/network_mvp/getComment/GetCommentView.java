/*
 * Receives GetCommentPresenter results: the page of CommentEntity objects, or the error text on
 * failure.
 */
package com.k.base.network_mvp.getComment;

import com.k.base.entity.CommentEntity;
import com.k.base.network_mvp.BaseView;

import java.util.List;

public interface GetCommentView extends BaseView {
    void getCommentSuccess(List<CommentEntity> comment);

    void getCommentFailed(String error);
}
