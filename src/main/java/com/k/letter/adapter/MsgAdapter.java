/*
 * Lists conversations, each item being a list of chats with one partner. Nick and head come from
 * the first chat, and the preview text and time come from the last. A tap on contentRl is reported
 * through the adapter's item-child click listener.
 */
package com.k.letter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.k.base.MyApplication;
import com.k.base.db.Chat;
import com.k.base.utils.TimeUtil;
import com.k.letter.R;

import java.util.List;

public class MsgAdapter extends BaseQuickAdapter<List<Chat>, BaseViewHolder> {

    public MsgAdapter(int layoutResId, List<List<Chat>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<Chat> item) {

        final EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.swipeLayout);

        helper.setText(R.id.nick, item.get(0).getToNick());
        helper.setText(R.id.content, item.get(item.size() - 1).getContent());
        helper.setText(R.id.time, TimeUtil.getChatListTime(item.get(item.size() - 1).getTime()));
        Glide.with(MyApplication.getMContext()).load(item.get(0).getToHead()).circleCrop()
                .into((ImageView) helper.getView(R.id.head));

        helper.getView(R.id.addFriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MyApplication.getMContext(), "已发送好友申请", Toast.LENGTH_SHORT).show();
                easySwipeMenuLayout.resetStatus();
            }
        });
        helper.addOnClickListener(R.id.contentRl);
    }
}
