/*
 * Chat screen for one matched user: it loads the stored messages for the nick passed in, lists
 * them, and appends each new message the user sends. The binding handler keeps the trimmed input
 * in content on every text change. The send click reads that value, stores a Chat row and adds it
 * to the list. init must run after the binding is set, since it fills the binding's views.
 */
package com.k.letter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.k.base.db.Chat;
import com.k.base.db.ChatDao;
import com.k.base.db.DataBaseManager;
import com.k.base.utils.SharedPreferencesUtil;
import com.k.base.utils.SpacesItemDecoration;
import com.k.letter.R;
import com.k.letter.adapter.ChatAdapter;
import com.k.letter.databinding.ActivityChatBinding;
import com.k.letter.dialog.ReportDlg;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends AppCompatActivity {
    private ActivityChatBinding chatBinding;
    private String userNick = "", userHead = "", content = "";
    private ChatAdapter chatAdapter;
    private List<Chat> chats = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        chatBinding.setChatHandler(new ChatHandler());
        init();
    }

    private void init() {
        userNick = getIntent().getStringExtra("userNick");
        userHead = getIntent().getStringExtra("userHead");
        chatBinding.nick.setText(userNick);
        // Messages are keyed by nick only, so every stored chat whose ToNick equals this nick
        // shows here.
        chats = DataBaseManager.getINSTANCE().getDaoSession().getChatDao().queryBuilder().where(ChatDao.Properties.ToNick.eq(userNick)).list();

        chatAdapter = new ChatAdapter(R.layout.rcv_chat_item, chats);
        chatBinding.chatRCV.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        chatBinding.chatRCV.setAdapter(chatAdapter);
        chatBinding.chatRCV.addItemDecoration(new SpacesItemDecoration(0, 20));
    }

    public class ChatHandler {
        public void onAfterTextChanged(Editable s) {
            // The text is trimmed, so input made only of spaces counts as empty at send and
            // triggers the toast.
            content = s.toString().trim();
        }

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.more:
                    new ReportDlg(ChatActivity.this).show();
                    break;
                case R.id.send:
                    //发送
                    if ("".equals(content)) {
                        Toast.makeText(getBaseContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Chat chat = new Chat();
                    chat.setToNick(userNick);
                    chat.setToHead(userHead);
                    // The sender id is read from the same preference key that the login screen
                    // writes after creating an account.
                    chat.setUserId(SharedPreferencesUtil.getSPLong("UserId", "userId"));
                    chat.setContent(content);
                    chat.setTime(System.currentTimeMillis());
                    DataBaseManager.getINSTANCE().getDaoSession().getChatDao().insert(chat);

                    // The new row is appended to the list handed to the adapter. Then only its
                    // last position is announced and scrolled to, instead of reloading the whole
                    // list.
                    chats.add(chat);
                    chatAdapter.notifyItemInserted(chats.size() - 1);
                    chatBinding.chatRCV.scrollToPosition(chats.size() - 1);
                    chatBinding.edit.setText("");
                    break;
            }
        }

    }
}
