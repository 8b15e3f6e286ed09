/*
 * Shows match records in swipeable rows with head, nick and a formatted match time. The report and
 * delete buttons in the swipe menu pass the row's current adapter position to the listener given
 * at construction. Each then closes the menu. The add-friend button only shows a fixed toast.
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
import com.k.base.db.Match;
import com.k.base.utils.TimeUtil;
import com.k.letter.R;
import com.k.letter.my_interface.MatchLogItemChildClickListener;

import java.util.List;

public class MatchLogAdapter extends BaseQuickAdapter<Match,BaseViewHolder>{

    /**
     * Receives report and delete clicks; it must be set, as both click handlers call it directly.
     */
    private MatchLogItemChildClickListener listener;

    public MatchLogAdapter(int layoutResId, List<Match> data,MatchLogItemChildClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Match item) {
        // Final so the click handlers below can close this row's swipe menu after handing off the
        // click.
        final EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.swipeLayout);

        Glide.with(MyApplication.getMContext()).load(item.getHead()).circleCrop().into((ImageView) helper.getView(R.id.head));

        helper.setText(R.id.nick,item.getNick());

        helper.setText(R.id.time, TimeUtil.getChatListTime(item.getMatchTime()));

        helper.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it matches the row even when items were
                // moved or removed after binding.
                listener.onReportClick(helper.getAdapterPosition());
                easySwipeMenuLayout.resetStatus();
            }
        });

        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClick(helper.getAdapterPosition());
                easySwipeMenuLayout.resetStatus();
            }
        });

        helper.getView(R.id.addFriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MyApplication.getMContext(), "已发送好友申请", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
