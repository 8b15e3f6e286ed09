/*
 * Shows photos loaded from their stored paths in rows of the given layout, each with a delete
 * button. The button is visible only when isPerfect is true. A tap on it passes the row's current
 * adapter position to the listener.
 */
package com.k.letter.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.k.base.MyApplication;
import com.k.base.db.PhotoList;
import com.k.letter.R;
import com.k.letter.my_interface.DeletePhotoListener;

import java.util.List;

public class PhotoListAdapter extends BaseQuickAdapter<PhotoList,BaseViewHolder>{


    private DeletePhotoListener listener;
    /**
     * Fixed at construction and applied to every row: true shows the delete button, false hides
     * it.
     */
    private boolean isPerfect;

    public PhotoListAdapter(int layoutResId, List<PhotoList> data, DeletePhotoListener listener, boolean isPerfect) {
        super(layoutResId, data);
        this.listener = listener;
        this.isPerfect = isPerfect;
    }

    @Override
    protected void convert(final BaseViewHolder helper, PhotoList item) {
        Glide.with(MyApplication.getMContext()).load(item.getPhotoPath()).centerCrop().into((ImageView) helper.getView(R.id.photo));
        helper.setGone(R.id.delete,isPerfect);
        helper.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeletePhotoClick(helper.getAdapterPosition());
            }
        });
    }
}
