/*
 * Lists labels as toggleable chips whose selection is kept in this adapter as a list of row
 * positions stored as strings. convert styles each row from that list. A tap flips the row's style
 * and adds or removes its position. Callers read the result through getSelects.
 */
package com.k.letter.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.k.base.db.Label;
import com.k.letter.R;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapter extends BaseQuickAdapter<Label,BaseViewHolder>{
    /**
     * Holds positions such as "0" and "3", not label text; getSelects returns this same list, not
     * a copy.
     */
    private List<String> selects = new ArrayList<>();
    public LabelAdapter(int layoutResId, List<Label> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Label item) {

        helper.setText(R.id.text,item.getLabel());
        // A recycled row takes the style of the position it now shows.
        boolean selected = selects.contains(String.valueOf(helper.getLayoutPosition()));
        helper.setBackgroundRes(R.id.text,selected?R.drawable.bg_label_select:R.drawable.bg_label_unselect);
        helper.setTextColor(R.id.text, Color.parseColor(selected?"#FFFFFF":"#999999"));
        helper.getView(R.id.text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The style is flipped before the list changes, so these checks still see the old
                // state; tapping row 2 while "2" is absent sets the selected style, then adds "2".
                helper.setBackgroundRes(R.id.text,selects.contains(String.valueOf(helper.getAdapterPosition()))?R.drawable.bg_label_unselect:R.drawable.bg_label_select);
                helper.setTextColor(R.id.text, Color.parseColor(selects.contains(String.valueOf(helper.getAdapterPosition()))?"#999999":"#FFFFFF"));
                if (selects.contains(String.valueOf(helper.getAdapterPosition()))){
                    // Because the argument is a String, List.remove(Object) runs and drops that
                    // entry instead of removing by index.
                    selects.remove(String.valueOf(helper.getAdapterPosition()));
                }else {
                    selects.add(String.valueOf(helper.getAdapterPosition()));
                }
            }
        });
    }

    public List<String> getSelects() {
        return selects;
    }
}
