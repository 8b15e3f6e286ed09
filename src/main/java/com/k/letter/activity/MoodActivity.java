/*
 * Hosts two mood feeds in a ViewPager, the user's own on page 0 and friends' on page 1, with a tab
 * header above them. Tab clicks in MoodHandler move the pager, and onPageSelected restyles the
 * header through setTabState. The activity also listens to FilterMoodDialog. Each filter choice
 * refreshes whichever page is current, so the outcome depends on getCurrentItem at the moment of
 * the click.
 */
package com.k.letter.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.k.base.base.BaseActivity;
import com.k.letter.R;
import com.k.letter.adapter.ViewPagerAdapter;
import com.k.letter.databinding.ActivityMoodBinding;
import com.k.letter.dialog.FilterMoodDialog;
import com.k.letter.fragment.FriendMoodFragment;
import com.k.letter.fragment.MoodFragment;
import com.k.letter.my_interface.FilterMoodClickListener;

import java.util.ArrayList;
import java.util.List;

public class MoodActivity extends BaseActivity implements ViewPager.OnPageChangeListener, FilterMoodClickListener {

    private ActivityMoodBinding moodBinding;
    private ViewPagerAdapter moodViewPagerAdapter;
    private MoodFragment moodFragment;
    private FriendMoodFragment friendMoodFragment;

    /**
     * Page order here defines the pager indices 0 and 1 that MoodHandler, setTabState and the
     * filter callbacks all rely on.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * tabTexts and tabLines are filled in the same order as fragments, so index i of each list
     * refers to the same page.
     */
    private List<TextView> tabTexts = new ArrayList<>();
    private List<View> tabLines = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        moodBinding = DataBindingUtil.setContentView(this, R.layout.activity_mood);
        moodBinding.setMoodHandler(new MoodHandler());
        setContentView(moodBinding.getRoot());
        init();
    }

    private void init() {
        initTabTextLineList();
        initViewPagerAdapter();
    }

    private void initViewPagerAdapter() {
        moodFragment = new MoodFragment();
        friendMoodFragment = new FriendMoodFragment();
        fragments.add(moodFragment);
        fragments.add(friendMoodFragment);
        moodViewPagerAdapter = new ViewPagerAdapter(this.getSupportFragmentManager(), fragments, 0);
        moodBinding.viewPager.setAdapter(moodViewPagerAdapter);
        moodBinding.viewPager.addOnPageChangeListener(this);
    }

    private void initTabTextLineList() {
        tabTexts.add(moodBinding.moodTab);
        tabTexts.add(moodBinding.friendMoodTab);
        tabLines.add(moodBinding.moodTabLine);
        tabLines.add(moodBinding.friendMoodTabLine);
    }

    public class MoodHandler {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.moodTabLl:
                    moodBinding.viewPager.setCurrentItem(0);
                    break;
                case R.id.friendMoodTabLl:
                    moodBinding.viewPager.setCurrentItem(1);
                    break;
                case R.id.filter:
                    showFilterDialog();
                    break;
                case R.id.release:
                    Intent intent = new Intent(getBaseContext(), ReleaseMoodActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }

    private void showFilterDialog() {
        // The activity is passed both as context and as the FilterMoodClickListener, so the
        // dialog's buttons land in the onFilterMood callbacks below.
        FilterMoodDialog dialog = new FilterMoodDialog(this, this);
        dialog.show();
    }

    /**
     * Highlights the tab at index and dims the rest. The selected tab gets text size 16, a visible
     * underline and the #1EB4FF colour. The others get 13, white, and a line that is invisible but
     * still keeps its space. For index 1 with two tabs, tab 0 is dimmed and tab 1 is highlighted.
     */
    private void setTabState(int index) {
        for (int i = 0; i < tabTexts.size(); i++) {
            tabTexts.get(i).setTextSize(i == index ? 16 : 13);
            tabLines.get(i).setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
            tabTexts.get(i).setTextColor(Color.parseColor(i == index ? "#1EB4FF" : "#FFFFFF"));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setTabState(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onFilterMoodUnknownClick() {
        if (moodBinding.viewPager.getCurrentItem() == 0) {
            moodFragment.refreshMood();
        } else {
            friendMoodFragment.refreshMoodType(2);
        }
    }

    @Override
    public void onFilterMoodPositiveClick() {
        if (moodBinding.viewPager.getCurrentItem() == 0) {
            moodFragment.refreshMood();
        } else {
            friendMoodFragment.refreshMoodType(1);
        }
    }

    @Override
    public void onFilterMoodNegativeClick() {
        if (moodBinding.viewPager.getCurrentItem() == 0) {
            moodFragment.refreshMood();
        } else {
            friendMoodFragment.refreshMoodType(0);
        }
    }

    @Override
    public void onFilterMoodCancelClick() {

    }

    @Override
    public void onFilterMoodAllClick() {
        if (moodBinding.viewPager.getCurrentItem() == 0) {
            moodFragment.refreshMood();
        } else {
            friendMoodFragment.refreshMoodType(-1);
        }
    }
}
