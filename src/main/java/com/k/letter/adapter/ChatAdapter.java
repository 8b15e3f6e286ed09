/*
 * Binds each Chat row to the given layout and shows only the chat's content text.
 */
package com.k.letter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.k.base.db.Chat;
import com.k.letter.R;

import java.util.List;

public class ChatAdapter extends BaseQuickAdapter<Chat, BaseViewHolder> {


    public ChatAdapter(int layoutResId, List<Chat> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Chat item) {
        helper.setText(R.id.content,item.getContent());
    }
}
