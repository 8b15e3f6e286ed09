/*
 * Shows the signed-in user's profile, labels and album without any editing. The user, labels and
 * photos are read again from the database on every onResume, so changes saved elsewhere appear
 * when the page comes back into view. The edit button opens PerfectInformationActivity.
 */
package com.k.letter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.k.base.MyApplication;
import com.k.base.base.BaseActivity;
import com.k.base.db.DataBaseManager;
import com.k.base.db.MyLabel;
import com.k.base.db.MyLabelDao;
import com.k.base.db.PhotoList;
import com.k.base.db.PhotoListDao;
import com.k.base.db.User;
import com.k.base.db.UserDao;
import com.k.base.utils.SharedPreferencesUtil;
import com.k.base.utils.SpacesItemDecoration;
import com.k.base.utils.TimeUtil;
import com.k.letter.R;
import com.k.letter.adapter.MyLabelAdapter;
import com.k.letter.adapter.PhotoListAdapter;
import com.k.letter.databinding.ActivityPersonInformationBinding;

import java.util.List;

/**
 * 个人信息页面 显示相关信息
 */
public class PersonInformationActivity extends BaseActivity {

    private ActivityPersonInformationBinding personInformationBinding;
    private User user;

    private List<MyLabel> myLabels;
    private MyLabelAdapter myLabelAdapter;
    private List<PhotoList> photoLists;
    private PhotoListAdapter photoListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        personInformationBinding = DataBindingUtil.setContentView(this,R.layout.activity_person_information);
        // Nothing is loaded here, because onResume does all the loading, including on first start.
        personInformationBinding.setPersonHandler(new PersonInformationHandler());
    }

    private void initUser(){
        // Expects a User row for the id in shared preferences; an empty result makes get(0) throw.
        user =DataBaseManager.getINSTANCE().getDaoSession().getUserDao().queryBuilder().where(UserDao.Properties.UserId.eq(SharedPreferencesUtil.getSPLong("UserId","userId"))).list().get(0);
        personInformationBinding.userId.setText(getString(R.string.user_id,String.valueOf(user.getUserId())));
        personInformationBinding.birth.setText(getString(R.string.user_birth,user.getBirthTime() == 0 ? "暂无" : TimeUtil.getYYYY_MM_DDFormatTime(user.getBirthTime())));
        personInformationBinding.joinDay.setText(getString(R.string.join_day,TimeUtil.getDay(user.getCreateTime())));
        personInformationBinding.city.setText(getString(R.string.user_city,!"".equals(user.getCity()) ? user.getCity() : "暂无"));
        personInformationBinding.userNick.setText(user.getNick());
        // Glide is given the application context rather than this activity.
        Glide.with(MyApplication.getMContext()).load(user.getHead()).circleCrop().error(R.mipmap.normal_head).placeholder(R.mipmap.normal_head).fallback(R.mipmap.normal_head).into(personInformationBinding.headImg);
    }

    private void initMyLabel(){
        // Each resume queries a fresh list and builds a new adapter around it.
        myLabels = DataBaseManager.getINSTANCE().getDaoSession().getMyLabelDao().queryBuilder().where(MyLabelDao.Properties.UserId.eq(user.getUserId())).list();
        personInformationBinding.labelEmpty.setVisibility(myLabels.size() == 0 ? View.VISIBLE : View.GONE);
        myLabelAdapter = new MyLabelAdapter(R.layout.rcv_my_label_item,myLabels);
        personInformationBinding.labelRCV.setLayoutManager(new FlexboxLayoutManager(getBaseContext()));
        personInformationBinding.labelRCV.setAdapter(myLabelAdapter);
    }

    private void initPhotoList(){
        photoLists = DataBaseManager.getINSTANCE().getDaoSession().getPhotoListDao().queryBuilder().where(PhotoListDao.Properties.UserId.eq(user.getUserId())).list();
        View emptyView = LayoutInflater.from(getBaseContext()).inflate(R.layout.view_photo_empty,null,false);
        // No delete listener is passed, so this grid offers no photo-deletion callback.
        photoListAdapter = new PhotoListAdapter(R.layout.rcv_photo_list_item,photoLists,null,false);
        photoListAdapter.setEmptyView(emptyView);
        personInformationBinding.photoRCV.setLayoutManager(new GridLayoutManager(PersonInformationActivity.this,3));
        personInformationBinding.photoRCV.setAdapter(photoListAdapter);
        // 每次 onResume 都会调用，只添加一次间距
        if (personInformationBinding.photoRCV.getItemDecorationCount() == 0) {
            personInformationBinding.photoRCV.addItemDecoration(new SpacesItemDecoration(10,0));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initUser runs first because the label and photo queries need user.getUserId().
        initUser();
        initMyLabel();
        initPhotoList();
    }


    /**
     * Bound through data binding; back closes the page and edit opens PerfectInformationActivity.
     */
    public class PersonInformationHandler{
        public void onClick(View view){
            switch (view.getId()){
                case R.id.back:
                    finish();
                    break;
                case R.id.edit:
                    Intent intent = new Intent(PersonInformationActivity.this.getBaseContext(),PerfectInformationActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }
}
