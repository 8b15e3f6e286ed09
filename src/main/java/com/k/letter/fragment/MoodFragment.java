/*
 * Shows the circle feed, fetched page by page through CirclePresenter, which answers through
 * getCircleSuccess or getCircleFailed. The first response builds the adapter and RecyclerView.
 * After that, loadMore and getType decide whether a response is added as the next page or replaces
 * the list after a refresh. page holds the last page requested and goes back by one when a
 * load-more fails. Tapping an item opens MoodInfoActivity for a result so its row can be redrawn,
 * and tapping a child view opens ReportDlg.
 */
package com.k.letter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.k.base.entity.TotalCircleEntity;
import com.k.base.network_mvp.circle.CirclePresenter;
import com.k.base.network_mvp.circle.CircleView;
import com.k.base.utils.SpacesItemDecoration;
import com.k.letter.R;
import com.k.letter.activity.MoodInfoActivity;
import com.k.letter.adapter.MoodAdapter;
import com.k.letter.databinding.FragmentMoodBinding;
import com.k.letter.dialog.ReportDlg;

import java.util.List;

/**
 * 圈子页
 */
public class MoodFragment extends Fragment implements CircleView {

    private FragmentMoodBinding moodFragmentBinding;

    private MoodAdapter moodAdapter;
    private CirclePresenter circlePresenter;
    /**
     * Set once the adapter first asks for more and never cleared, so from then on every response
     * with getType 0 is appended.
     */
    private boolean loadMore;
    /**
     * Last page requested; the first load asks for 1.
     */
    private int page = 1;
    /**
     * 0 means the next response is a first load or a page to append; 1 means it is a refresh that
     * replaces the list.
     */
    private int getType = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        moodFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mood, container, false);
        init();
        return moodFragmentBinding.getRoot();
    }

    private void init() {
        circlePresenter = new CirclePresenter(this);
        // moodAdapter stays null until this response reaches getCircleSuccess and the list is
        // built.
        circlePresenter.getCircle(page);
    }

    private void initMoodAdapter(List<TotalCircleEntity> totalCircle) {
        // The item click below reads from totalCircle, the list passed in here, by position.
        moodAdapter = new MoodAdapter(getContext(), R.layout.rcv_mood_item, totalCircle);
        moodFragmentBinding.moodRCV.setLayoutManager(new LinearLayoutManager(getContext()));
        moodFragmentBinding.moodRCV.addItemDecoration(new SpacesItemDecoration(15, 15));
        moodFragmentBinding.moodRCV.setAdapter(moodAdapter);

        moodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), MoodInfoActivity.class);
                Bundle bundle = new Bundle();
                // The Serializable item goes into a Bundle under "mood" and the Bundle into the
                // intent under "moodData". The position goes along too, and request code 666 lets
                // onActivityResult find the row to redraw.
                bundle.putSerializable("mood", totalCircle.get(position));
                intent.putExtra("moodData", bundle);
                intent.putExtra("position", position);
                MoodFragment.this.startActivityForResult(intent, 666);
            }
        });

        moodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // A click on any child view of any row opens the report dialog; the position is
                // not used.
                new ReportDlg(getActivity()).show();
            }
        });

        moodAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore = true;
                getType = 0;
                // Pre-increment advances past the shown page, then sends it: the first call sends 2,
                // the next sends 3.
                circlePresenter.getCircle(++page);
            }
        }, moodFragmentBinding.moodRCV);
    }

    public void refreshMood() {
        getType = 1;
        // Starts again from page 1 and replaces the list with it; load more then goes on from page 2.
        circlePresenter.getCircle(page = 1);
    }

    @Override
    public void getCircleSuccess(List<TotalCircleEntity> totalCircle) {
        // A refresh that comes before any first load has built the list builds it.
        if (getType == 0 || moodAdapter == null) {
            if (loadMore) {
                if (moodAdapter != null) {
                    // addData appends the page to the end, and loadMoreComplete lets the adapter
                    // ask for the next page again.
                    moodAdapter.addData(totalCircle);
                    moodAdapter.loadMoreComplete();
                }
            } else {
                initMoodAdapter(totalCircle);
            }
        } else {
            // A refresh result replaces the data in place and redraws every row, leaving loadMore
            // and page as they are.
            moodAdapter.getData().clear();
            moodAdapter.getData().addAll(totalCircle);
            moodAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getCircleFailed(String msg) {
        // Every failure shows the presenter's message; a failed first load or refresh does nothing
        // else.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        // A failed load more lets the adapter ask again, for the same page.
        if (getType == 0 && loadMore) {
            // After a failed request for page 3, page drops back to 2, so the next load more sends
            // 3 again.
            page--;
            moodAdapter.loadMoreFail();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 666 && data != null) {
            // Falls back to 0 if the result has no position, which redraws the first row.
            int position = data.getIntExtra("position", 0);
            moodAdapter.notifyItemChanged(position);
        }
    }
}
