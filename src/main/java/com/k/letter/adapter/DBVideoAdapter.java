/*
 * Binds video list responses to rows of the given layout, showing each video's title and its cover
 * image, both read from the nested video object.
 */
package com.k.letter.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.k.base.MyApplication;
import com.k.base.entity.VideoListResponse;
import com.k.letter.R;

import java.util.List;

public class DBVideoAdapter extends BaseQuickAdapter<VideoListResponse,BaseViewHolder>{


    public DBVideoAdapter(int layoutResId, List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListResponse item) {

        helper.setText(R.id.title,item.getVideoVo().getTitle());
        // The cover is fetched by URL and center-cropped so it fills the view without stretching.
        Glide.with(MyApplication.getMContext()).load(item.getVideoVo().getImageUrl()).centerCrop().into((ImageView) helper.getView(R.id.videoImg));
    }
}
