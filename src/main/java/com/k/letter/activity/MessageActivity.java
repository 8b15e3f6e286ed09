/*
 * Lists one row per conversation partner from the locally stored chats. init loads every Chat row,
 * groups them by getToNick, orders the groups by first-message id with the newest first, and
 * passes them to MsgAdapter. Tapping a row opens ChatActivity for that group's partner, while
 * MessageHandler, bound through data binding, handles the back and friend buttons.
 */
package com.k.letter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.k.base.base.BaseActivity;
import com.k.base.db.Chat;
import com.k.base.db.DataBaseManager;
import com.k.base.utils.SpacesItemDecoration;
import com.k.letter.R;
import com.k.letter.adapter.MsgAdapter;
import com.k.letter.databinding.ActivityMessageBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageActivity extends BaseActivity {

    private ActivityMessageBinding messageBinding;
    private MsgAdapter msgAdapter;
    /**
     * Keyed by getToNick; each value holds at least one Chat, in the order the query returned
     * them.
     */
    private Map<String, List<Chat>> messageMap;
    /**
     * Backs the adapter; its index matches the adapter position used in the child click listener,
     * so any reordering must happen before it is handed to MsgAdapter.
     */
    private ArrayList<List<Chat>> adapterMsgList = new ArrayList<>();
    private List<Chat> allChatData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageBinding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        messageBinding.setMsgHandler(new MessageHandler());
        init();
    }

    private void init() {
        allChatData = DataBaseManager.getINSTANCE().getDaoSession().getChatDao().queryBuilder().list();
        messageMap = getMessageListGroup(allChatData);
        // HashMap iteration order is unspecified, so the groups are copied out first and then
        // given a fixed order by the sort below.
        for (Map.Entry<String, List<Chat>> entry : messageMap.entrySet()) {
            adapterMsgList.add(entry.getValue());
        }
        Collections.sort(adapterMsgList, new Comparator<List<Chat>>() {
            @Override
            public int compare(List<Chat> lhs, List<Chat> rhs) {
                // 按首条消息的 id 升序排序，随后整体反转
                return lhs.get(0).getId().compareTo(rhs.get(0).getId());
            }
        });
        // Reversing the ascending sort puts the group with the largest first-message id on top;
        // first ids 3, 9, 5 sort to 3, 5, 9 and display as 9, 5, 3.
        Collections.reverse(adapterMsgList);
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.view_no_msg, null, false);
        msgAdapter = new MsgAdapter(R.layout.rcv_msg_item, adapterMsgList);
        // Shown by the adapter when there are no chats, since then no groups are built.
        msgAdapter.setEmptyView(view);
        messageBinding.msgRCV.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        messageBinding.msgRCV.setAdapter(msgAdapter);
        messageBinding.msgRCV.addItemDecoration(new SpacesItemDecoration(0, 1));
        msgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getBaseContext(), ChatActivity.class);
                // Nick and head come from the group's first Chat; every Chat in a group shares the
                // same toNick because that is the grouping key.
                intent.putExtra("userNick", adapterMsgList.get(position).get(0).getToNick());
                intent.putExtra("userHead", adapterMsgList.get(position).get(0).getToHead());
                startActivity(intent);
            }
        });
    }

    /**
     * Buckets chats in one pass; a nick seen for the first time gets a new one-element list, so no
     * bucket is ever empty and get(0) in the comparator and click listener always has an element.
     * An empty input gives an empty map.
     */
    private static Map<String, List<Chat>> getMessageListGroup(List<Chat> list) {
        Map<String, List<Chat>> map = new HashMap<>();

        Chat messageEntity;
        for(int i = 0; i < list.size(); ++i) {
            messageEntity = list.get(i);
            if(!map.containsKey(messageEntity.getToNick())) {
                List<Chat> mLists = new ArrayList<>();
                mLists.add(messageEntity);
                map.put(messageEntity.getToNick(), mLists);
            } else {
                map.get(messageEntity.getToNick()).add(messageEntity);
            }
        }
        return map;
    }

    public class MessageHandler {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.friend:
                    Intent intent = new Intent(getBaseContext(), FriendActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }

}
