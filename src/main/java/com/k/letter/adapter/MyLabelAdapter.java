/*
 * Binds the user's own labels to rows of the given layout and sets each row's myLabel text from
 * the record; no clicks are handled here.
 */
package com.k.letter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.k.base.db.MyLabel;
import com.k.letter.R;

import java.util.List;

public class MyLabelAdapter extends BaseQuickAdapter<MyLabel,BaseViewHolder>{


    public MyLabelAdapter(int layoutResId, List<MyLabel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLabel item) {
        helper.setText(R.id.myLabel,item.getLabel());
    }
}
