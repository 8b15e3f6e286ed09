/*
 * Lists the Mood records stored locally for the user id held in shared preferences, with
 * pull-to-refresh and a filter by mood type. onCreateView inflates the binding and runs init,
 * which sets the refresh listener, loads the matching moods and builds the RecyclerView with
 * FriendMoodAdapter and an empty-state view. refreshMoodType and onRefresh both query the database
 * again and refill the adapter's data list in place before notifying it.
 */
package com.k.letter.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.k.base.db.DataBaseManager;
import com.k.base.db.Mood;
import com.k.base.db.MoodDao;
import com.k.base.utils.SharedPreferencesUtil;
import com.k.base.utils.SpacesItemDecoration;
import com.k.letter.R;
import com.k.letter.adapter.FriendMoodAdapter;
import com.k.letter.databinding.FragmentFriendMoodBinding;

import java.util.ArrayList;
import java.util.List;

public class FriendMoodFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentFriendMoodBinding friendMoodBinding;
    private FriendMoodAdapter friendMoodAdapter;
    /**
     * Replaced by the query result in initData and then handed to the adapter; after that, changes
     * go through friendMoodAdapter.getData().
     */
    private List<Mood> moods = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        friendMoodBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_mood, container, false);
        init();
        return friendMoodBinding.getRoot();
    }

    /**
     * initData must run before initRCV, because the adapter is built from the moods list as it
     * stands at that moment.
     */
    private void init() {
        initView();

        initData();

        initRCV();
    }

    private void initView() {
        friendMoodBinding.swipeFresh.setOnRefreshListener(this);
    }

    private void initData() {
        // Filters on the saved user id only, with no mood-type condition, so this is the same set
        // as the -1 case in refreshMoodType.
        moods = DataBaseManager.getINSTANCE().getDaoSession().getMoodDao().queryBuilder().where(MoodDao.Properties.UserId.eq(SharedPreferencesUtil.getSPLong("UserId", "userId"))).list();
    }

    private void initRCV() {
        // Inflated with no parent and given to the adapter, which shows it while the list has no
        // items.
        LinearLayout emptyView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_no_friend_mood, null, false);
        friendMoodAdapter = new FriendMoodAdapter(R.layout.rcv_mood_item, moods);
        friendMoodAdapter.setEmptyView(emptyView);
        friendMoodBinding.friendMoodRCV.setLayoutManager(new LinearLayoutManager(getContext()));
        friendMoodBinding.friendMoodRCV.addItemDecoration(new SpacesItemDecoration(15, 15));
        friendMoodBinding.friendMoodRCV.setAdapter(friendMoodAdapter);

        friendMoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        friendMoodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * A moodType of -1 means no type filter; any other value adds an equality condition on
     * MoodType to the user-id query, so 2 shows only this user's moods of type 2. It needs
     * friendMoodAdapter, so it only works after onCreateView.
     */
    public void refreshMoodType(int moodType) {
        // Clears and refills the adapter's own data list rather than swapping in a new list, then
        // redraws everything.
        friendMoodAdapter.getData().clear();
        if (moodType == -1) {
            friendMoodAdapter.getData().addAll(DataBaseManager.getINSTANCE().getDaoSession().getMoodDao().queryBuilder().where(MoodDao.Properties.UserId.eq(SharedPreferencesUtil.getSPLong("UserId", "userId"))).list());
        } else {
            friendMoodAdapter.getData().addAll(DataBaseManager.getINSTANCE().getDaoSession().getMoodDao().queryBuilder().where(MoodDao.Properties.UserId.eq(SharedPreferencesUtil.getSPLong("UserId", "userId"))).where(MoodDao.Properties.MoodType.eq(moodType)).list());
        }

        friendMoodAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // The reload runs 2000 ms later on the looper of the thread that made this Handler, and
        // the spinner stops only after the data has been replaced.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                friendMoodAdapter.getData().clear();
                // Always reloads all of the user's moods, so a type filter set through
                // refreshMoodType is dropped by a pull-to-refresh.
                friendMoodAdapter.getData().addAll(DataBaseManager.getINSTANCE().getDaoSession().getMoodDao().queryBuilder().where(MoodDao.Properties.UserId.eq(SharedPreferencesUtil.getSPLong("UserId", "userId"))).list());
                friendMoodAdapter.notifyDataSetChanged();
                friendMoodBinding.swipeFresh.setRefreshing(false);
            }
        }, 2000);
    }
}
