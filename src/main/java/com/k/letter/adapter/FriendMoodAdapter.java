/*
 * Shows mood posts of the signed-in user. The user is looked up once in the local database by the
 * id kept in shared preferences, and every row reuses that record for head and nick. Each row also
 * sets the post text and shows the photo view unless the photo string is empty. It registers the
 * more button as a child click, which the adapter reports to its item-child listener.
 */
package com.k.letter.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.k.base.MyApplication;
import com.k.base.db.DataBaseManager;
import com.k.base.db.Mood;
import com.k.base.db.User;
import com.k.base.db.UserDao;
import com.k.base.utils.SharedPreferencesUtil;
import com.k.letter.R;

import java.util.List;

public class FriendMoodAdapter extends BaseQuickAdapter<Mood, BaseViewHolder> {
    /**
     * Cached at construction, so later changes to the user record are not seen until a new adapter
     * is built.
     */
    private User user;

    public FriendMoodAdapter(int layoutResId, List<Mood> data) {
        super(layoutResId, data);
        // The same query runs twice; user is assigned only when at least one row matches.
        // Otherwise it stays null, and the rows show the default head and no nick.
        if (DataBaseManager.getINSTANCE().getDaoSession().getUserDao().queryBuilder().where(UserDao.Properties.UserId.eq(SharedPreferencesUtil.getSPLong("UserId", "userId"))).list().size() != 0)
            user = DataBaseManager.getINSTANCE().getDaoSession().getUserDao().queryBuilder().where(UserDao.Properties.UserId.eq(SharedPreferencesUtil.getSPLong("UserId", "userId"))).list().get(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, Mood item) {
        helper.setText(R.id.content, item.getContent());

        // A null load shows the default head, as do load errors and the wait before the image
        // arrives.
        Glide.with(MyApplication.getMContext())
                .load(user == null ? null : user.getHead())
                .circleCrop().error(R.mipmap.normal_head)
                .placeholder(R.mipmap.normal_head)
                .fallback(R.mipmap.normal_head)
                .into((ImageView) helper.getView(R.id.head));

        helper.setText(R.id.nick, user == null ? "" : user.getNick());

        helper.setGone(R.id.photo, !"".equals(item.getPhoto()));
        Glide.with(MyApplication.getMContext()).load(item.getPhoto()).centerCrop().into((ImageView) helper.getView(R.id.photo));

        helper.addOnClickListener(R.id.more);
    }
}
