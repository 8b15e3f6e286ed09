/*
 * Binds comment entities to rows of the given layout: the author's face is loaded as a
 * circle-cropped image, then the author's nick, the time string and the comment text are set.
 */
package com.k.letter.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.k.base.MyApplication;
import com.k.base.entity.CommentEntity;
import com.k.letter.R;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {


    public CommentAdapter(int layoutResId, List<CommentEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {

        // Loading through the application context ties the request to the application's lifecycle
        // rather than to any one screen.
        Glide.with(MyApplication.getMContext()).load(item.getUserVo().getFace()).circleCrop().into((ImageView) helper.getView(R.id.comment_head));
        helper.setText(R.id.comment_nick,item.getUserVo().getNick());
        helper.setText(R.id.comment_time,item.getCreateTimeStr());
        helper.setText(R.id.comment,item.getContent());
    }
}
