/*
 * Shows a two-column grid of videos requested ten at a time from GetVideoPresenter, which answers
 * through getVideoSuccess or getVideoFailed. The first answer fills the list and builds the
 * adapter. Later pages come from the adapter's load-more callback and are appended. The page
 * counter and the isRefresh flag decide which page is asked for and how each answer is handled.
 * Tapping a cell opens the player with that item's video address.
 */
package com.k.letter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.k.base.base.BaseActivity;
import com.k.base.entity.VideoListResponse;
import com.k.base.network_mvp.video.GetVideoPresenter;
import com.k.base.network_mvp.video.GetVideoView;
import com.k.base.utils.SpacesItemDecoration;
import com.k.letter.R;
import com.k.letter.adapter.DBVideoAdapter;
import com.k.letter.databinding.BbFragmentVideoBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoActivity extends BaseActivity implements GetVideoView {
    private BbFragmentVideoBinding videoBinding;
    private List<VideoListResponse> videoListData = new ArrayList<>();
    private DBVideoAdapter videoAdapter;
    private GetVideoPresenter getVideoPresenter;
    private int page = 1;
    private boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoBinding = DataBindingUtil.setContentView(this, R.layout.bb_fragment_video);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // nextInt(8) gives 0 to 7, so the first request starts at a random page in that range.
        page = new Random().nextInt(8);
        getVideoPresenter = new GetVideoPresenter(this);
        init();
    }

    private void init() {
        getVideoList();
    }

    private void getVideoList() {
        // Load-more raises the page before sending, so from page 3 it asks for page 4 with size
        // 10; the first load sends the page unchanged.
        getVideoPresenter.getVideo(isRefresh ? page += 1 : page, 10);
    }

    private void initVideoRCV() {
        if (videoListData == null) {
            return;
        }
        // Built only after the first successful answer, so videoAdapter stays null until then.
        videoAdapter = new DBVideoAdapter(R.layout.bb_recyclerview_video_item, videoListData);
        videoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Set before requesting so the page advances and the answer is appended instead of
                // rebuilding the grid.
                isRefresh = true;
                getVideoList();
            }
        }, videoBinding.videoRCV);
        videoBinding.videoRCV.setLayoutManager(new GridLayoutManager(getBaseContext(), 2, GridLayoutManager.VERTICAL, false));
        videoBinding.videoRCV.setAdapter(videoAdapter);
        videoBinding.videoRCV.addItemDecoration(new SpacesItemDecoration(10, 10));
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VideoPlayActivity.jump(getBaseContext(), videoAdapter.getData().get(position).getVideoVo().getVideoUrl());
            }
        });
    }

    @Override
    public void getVideoSuccess(List<VideoListResponse> entity) {
        if (entity == null) {
            Toast.makeText(getBaseContext(), "数据解析错误", Toast.LENGTH_SHORT).show();
            return;
        }
        // Until the first load-more, an answer is the first page and builds the grid.
        if (!isRefresh) {
            videoListData.addAll(entity);
            initVideoRCV();
        } else {
            // An empty page ends paging with a toast and tells the adapter there is no more.
            if (entity.size() == 0) {
                Toast.makeText(getBaseContext(), "没有更多了", Toast.LENGTH_SHORT).show();
                videoAdapter.loadMoreEnd();
                return;
            }
            videoAdapter.addData(entity);
            videoAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getVideoFailed(String msg) {
        Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT).show();
        // A failed load more lets the adapter ask again, for the same page.
        if (isRefresh) {
            // From page 4 this goes back to 3, so the retry asks for 4 again; a failed first load
            // only shows the toast and builds no grid.
            page -= 1;
            videoAdapter.loadMoreFail();
        }
    }
}
