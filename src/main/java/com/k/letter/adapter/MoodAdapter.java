/*
 * Binds circle posts to rows, combining server fields with a local like record. For each row, the
 * local Like table is queried by the post's circle id, and the first match decides whether the
 * happy icon is the selected one. Author face, nick, time, text, comment count and like count come
 * from the entity. Only the first attached resource is shown as the photo.
 */
package com.k.letter.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.k.base.db.DataBaseManager;
import com.k.base.db.Like;
import com.k.base.db.LikeDao;
import com.k.base.entity.TotalCircleEntity;
import com.k.letter.R;

import java.util.List;

public class MoodAdapter extends BaseQuickAdapter<TotalCircleEntity, BaseViewHolder> {
    private Context context;

    public MoodAdapter(Context context, int layoutResId, List<TotalCircleEntity> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalCircleEntity item) {

        // One database query runs on every bind, including each rebind of a recycled row.
        List<Like> likes = DataBaseManager.getINSTANCE().getDaoSession().getLikeDao().queryBuilder().where(LikeDao.Properties.CircleId.eq(item.getCircleVo().getId())).list();
        Glide.with(context).load(item.getUserVo().getFace()).circleCrop().into((ImageView) helper.getView(R.id.head));

        if (item.getCircleResourceVos() != null && item.getCircleResourceVos().size() != 0)
            Glide.with(context).load(item.getCircleResourceVos().get(0).getUrl()).centerCrop().into((ImageView) helper.getView(R.id.photo));

        helper.setImageResource(R.id.happy_img, likes.size() != 0 && likes.get(0).getIsLike() ? R.mipmap.happy_s : R.mipmap.happy_n);
        helper.setText(R.id.nick, item.getUserVo().getNick());

        helper.setText(R.id.time, item.getCircleVo().getTimeStr());

        helper.setText(R.id.content, item.getCircleVo().getContent());
        helper.setText(R.id.comment, item.getCircleVo().getCommentsStr());
        helper.setText(R.id.happy_num, context.getString(R.string.happy_num, item.getCircleVo().getLikesStr()));

        // Hides the photo view when there is no resource, so a recycled row does not show the
        // image left from its previous post.
        helper.setGone(R.id.photo, item.getCircleResourceVos() != null && item.getCircleResourceVos().size() != 0);
        helper.setGone(R.id.tip, false);
        helper.addOnClickListener(R.id.more);
    }
}
