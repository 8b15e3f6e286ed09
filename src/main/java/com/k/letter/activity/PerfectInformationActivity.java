/*
 * Loads the signed-in user, found by the id kept in shared preferences, and lets them edit avatar,
 * nickname, birth date, city, sex, labels and album photos. Labels and photos are written to the
 * database as soon as they change. Edits to user fields only change the in-memory user, which
 * onDestroy writes back in one update. The album and avatar pickers are matched to
 * onActivityResult by the request codes 999 and 9567. The label dialog and the photo adapter call
 * back through the two implemented listener interfaces.
 */
package com.k.letter.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.k.base.base.BaseActivity;
import com.k.base.db.DataBaseManager;
import com.k.base.db.MyLabel;
import com.k.base.db.MyLabelDao;
import com.k.base.db.PhotoList;
import com.k.base.db.PhotoListDao;
import com.k.base.db.User;
import com.k.base.db.UserDao;
import com.k.base.utils.GetCityUtil;
import com.k.base.utils.SharedPreferencesUtil;
import com.k.base.utils.SpacesItemDecoration;
import com.k.base.utils.TimeUtil;
import com.k.letter.R;
import com.k.letter.adapter.MyLabelAdapter;
import com.k.letter.adapter.PhotoListAdapter;
import com.k.letter.databinding.ActivityPerfectInformationBinding;
import com.k.letter.dialog.LabelDialog;
import com.k.letter.my_interface.DeletePhotoListener;
import com.k.letter.my_interface.LabelCommitListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

/**
 * 完善信息页面 填写 头像、城市、性别等
 */
public class PerfectInformationActivity extends BaseActivity implements LabelCommitListener, DeletePhotoListener {

    /**
     * Created in onCreate; every init method, picker callback and result handler writes into its
     * views.
     */
    private ActivityPerfectInformationBinding perfectInformationBinding;
    /**
     * Loaded once in initUser; every edit below changes this object, and it reaches the database
     * only in onDestroy.
     */
    private User user;

    /**
     * The same list instance is handed to myLabelAdapter, so onCommitClick clears and refills it
     * instead of assigning a new list.
     */
    private List<MyLabel> myLabels;
    private MyLabelAdapter myLabelAdapter;
    /**
     * Shared with photoListAdapter; its size also limits how many photos the picker may return, up
     * to three in total.
     */
    private List<PhotoList> photoLists;
    private PhotoListAdapter photoListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        perfectInformationBinding = DataBindingUtil.setContentView(this,R.layout.activity_perfect_information);
        perfectInformationBinding.setPerfectInformationHandler(new PerfectInformationHandler());
        // initUser must run first, because the label and photo queries filter on user.getUserId().
        init();
    }

    private void init(){
        initUser();
        initMyLabel();
        initPhotoList();
    }

    private void initUser(){
        // Expects a User row for the stored id; an empty query result makes get(0) throw
        // IndexOutOfBoundsException.
        user =DataBaseManager.getINSTANCE().getDaoSession().getUserDao().queryBuilder().where(UserDao.Properties.UserId.eq(SharedPreferencesUtil.getSPLong("UserId","userId"))).list().get(0);
        perfectInformationBinding.userNick.setText(user.getNick());
        // Puts the cursor after the last character of the nickname.
        perfectInformationBinding.userNick.setSelection(user.getNick().length());
        perfectInformationBinding.userId.setText(getString(R.string.user_id,String.valueOf(user.getUserId())));
        // A birthTime of 0 counts as unset and shows "暂无" instead of a formatted date.
        perfectInformationBinding.birth.setText(getString(R.string.user_birth,user.getBirthTime() == 0 ? "暂无" : TimeUtil.getYYYY_MM_DDFormatTime(user.getBirthTime())));
        // An empty city string is shown as "暂无".
        perfectInformationBinding.city.setText(getString(R.string.user_city,!"".equals(user.getCity()) ? user.getCity() : "暂无"));
        perfectInformationBinding.joinDay.setText(getString(R.string.join_day,TimeUtil.getDay(user.getCreateTime())));
        // The default head image covers loading, load errors and a null head path.
        Glide.with(PerfectInformationActivity.this).load(user.getHead()).circleCrop().error(R.mipmap.normal_head).placeholder(R.mipmap.normal_head).fallback(R.mipmap.normal_head).into(perfectInformationBinding.headImg);
    }

    private void initMyLabel(){
        myLabels = DataBaseManager.getINSTANCE().getDaoSession().getMyLabelDao().queryBuilder().where(MyLabelDao.Properties.UserId.eq(user.getUserId())).list();
        // The empty-label hint shows only when the user has no labels.
        perfectInformationBinding.myLabelEmpty.setVisibility(myLabels.size() == 0 ? View.VISIBLE : View.GONE);
        myLabelAdapter = new MyLabelAdapter(R.layout.rcv_my_label_item,myLabels);
        perfectInformationBinding.labelRCV.setLayoutManager(new FlexboxLayoutManager(getBaseContext()));
        perfectInformationBinding.labelRCV.setAdapter(myLabelAdapter);
    }

    private void initPhotoList(){
        photoLists = DataBaseManager.getINSTANCE().getDaoSession().getPhotoListDao().queryBuilder().where(PhotoListDao.Properties.UserId.eq(user.getUserId())).list();
        View emptyView = LayoutInflater.from(getBaseContext()).inflate(R.layout.view_photo_empty,null,false);
        // Passes this activity as the DeletePhotoListener, so delete taps in the grid arrive at
        // onDeletePhotoClick.
        photoListAdapter = new PhotoListAdapter(R.layout.rcv_photo_list_item,photoLists,this,true);
        photoListAdapter.setEmptyView(emptyView);
        // Photos are laid out three per row.
        perfectInformationBinding.photoRCV.setLayoutManager(new GridLayoutManager(PerfectInformationActivity.this,3));
        perfectInformationBinding.photoRCV.setAdapter(photoListAdapter);
        perfectInformationBinding.photoRCV.addItemDecoration(new SpacesItemDecoration(10,0));
    }

    /**
     * The picked date is stored as epoch milliseconds in user.birthTime and saved with the rest of
     * the user in onDestroy.
     */
    private void checkBirth(){
        // 选择时间
        TimePickerView timePickerView = new TimePickerBuilder(PerfectInformationActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only ages under 18 are rejected; 18 itself passes.
                if (TimeUtil.getAgeByBirthday(date) < 18){
                    showToast("年龄未满18~");
                    return;
                }
                perfectInformationBinding.birth.setText(getString(R.string.user_birth,TimeUtil.getYYYY_MM_DDFormatTime(date.getTime())));
                user.setBirthTime(date.getTime());
            }
        }).build();
        timePickerView.show();
    }

    /**
     * A single-column picker: options1 indexes cityList, and options2 and options3 are ignored.
     */
    private void selectCity(List<String> cityList){
        // 选择器
        OptionsPickerView pickerView = new OptionsPickerBuilder(PerfectInformationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                perfectInformationBinding.city.setText(getString(R.string.user_city,cityList.get(options1)));
                user.setCity(cityList.get(options1));
            }
        })
                .isRestoreItem(false)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // If setPicker throws, the trace is printed and the picker is still shown.
        try {
            pickerView.setPicker(cityList);
        }catch (Exception e){
            e.printStackTrace();
        }
        pickerView.show();
    }

    /**
     * The first entry (index 0) shows the boy icon and stores sex 1; the second (index 1) shows
     * the girl icon and stores sex 2.
     */
    private void select(List<String> selectData){
        // 选择器
        OptionsPickerView pickerView = new OptionsPickerBuilder(PerfectInformationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                perfectInformationBinding.sex.setImageResource(options1 == 0 ? R.mipmap.boy : R.mipmap.girl);
                user.setSex((byte) (options1 +1));
            }
        })
                .isRestoreItem(false)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setLabels("","","")
                .isRestoreItem(true)
                .setContentTextSize(20)
                .build();
        try {
            pickerView.setPicker(selectData);
        }catch (Exception e){
            e.printStackTrace();
        }
        pickerView.show();
    }

    // 选择图片回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                // Each returned path becomes a PhotoList row that is inserted at once and appended
                // to the shared list. For example, with one stored photo the picker allows two
                // more, so the album reaches at most three.
                case 999: // 添加相册图片回调
                    if (data != null){
                        for (String path : Matisse.obtainPathResult(data)){
                            PhotoList photoList = new PhotoList();
                            photoList.setUserId(user.getUserId());
                            photoList.setPhotoPath(path);
                            DataBaseManager.getINSTANCE().getDaoSession().getPhotoListDao().insert(photoList);
                            photoLists.add(photoList);
                            // After the add, size() - 1 is the index of the photo just appended.
                            photoListAdapter.notifyItemChanged(photoLists.size() - 1);
                        }
                    }
                    break;
                case 9567:
                    if (data != null){
                        // Only the first path is used. The head path is kept in user and saved in
                        // onDestroy.
                        Glide.with(PerfectInformationActivity.this).load(Matisse.obtainPathResult(data).get(0)).circleCrop().error(R.mipmap.normal_head).placeholder(R.mipmap.normal_head).fallback(R.mipmap.normal_head).into(perfectInformationBinding.headImg);
                        user.setHead(Matisse.obtainPathResult(data).get(0));
                    }
                    break;
            }
        }
    }

    /**
     * Bound to the layout through data binding; onClick dispatches on the tapped view's id.
     */
    public class PerfectInformationHandler{
        public void onClick(View view){
            switch (view.getId()){
                case R.id.back: // 返回
                    finish();
                    break;
                case R.id.editLabel:  // 编辑标签
                    new LabelDialog(PerfectInformationActivity.this, PerfectInformationActivity.this).show();
                    break;
                case R.id.editPhoto: // 添加相册
                    // Taps are refused once three photos are stored.
                    if (photoLists.size() >= 3) {
                        showToast("最多上传三张哦~");
                        return;
                    }
                    new RxPermissions(PerfectInformationActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (!aBoolean){
                                showToast("请授予读取权限");
                                return;
                            }
                            // Limits the pick to the remaining slots; for example, with two photos
                            // stored only one more can be chosen.
                            Matisse.from(PerfectInformationActivity.this).choose(MimeType.ofImage()).showSingleMediaType(true).maxSelectable(3-photoLists.size()).imageEngine(new GlideEngine()).forResult(999);
                        }
                    });
                    break;
                case R.id.head_ll: // 选择头像
                    new RxPermissions(PerfectInformationActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (!aBoolean){
                                showToast("请授予读取权限");
                                return;
                            }
                            // Avatar picks allow a single image and return under request code
                            // 9567.
                            Matisse.from(PerfectInformationActivity.this).choose(MimeType.ofImage()).showSingleMediaType(true).maxSelectable(1).imageEngine(new GlideEngine()).forResult(9567);
                        }
                    });
                    break;
                case R.id.birth_ll: // 选择生日
                    checkBirth();
                    break;
                case R.id.city_ll: // 选择城市
                    selectCity(GetCityUtil.getINSTANCE().getCityData());
                    break;
                case R.id.sex: // 选择性别
                    // The order of R.array.sex must match the index-to-sex mapping in select.
                    select(Arrays.asList(getResources().getStringArray(R.array.sex)));
                    break;
            }
        }
        /**
         * A blank or whitespace-only nickname shows a toast and sets the stored nick to "用户" plus
         * the user id, but leaves the text field as typed. Any other input is stored trimmed.
         */
        public void onAfterTextChanged(Editable editable) {
            if ("".equals(editable.toString().trim())){
                showToast("不能为空哦~");
                user.setNick("用户"+user.getUserId());
                return;
            }
            user.setNick(editable.toString().trim());
        }
    }

    /**
     * Called by LabelDialog with the full new label set, which replaces the stored one.
     */
    @Override
    public void onCommitClick(List<String> labelList) {
        // Clears this user's label rows, and no other user's, before the new set is inserted.
        DataBaseManager.getINSTANCE().getDaoSession().getMyLabelDao().queryBuilder().where(MyLabelDao.Properties.UserId.eq(user.getUserId())).buildDelete().executeDeleteWithoutDetachingEntities(); // 删除
        // Clears the list the adapter holds, so the refill below is what the adapter shows.
        myLabels.clear();
        for (String s : labelList){
            DataBaseManager.getINSTANCE().getDaoSession().getMyLabelDao().insert(new MyLabel(null,user.getUserId(),s));
        }
        // Reloads this user's labels into the shared list, which after the delete above are only
        // the labels just inserted.
        myLabels.addAll(DataBaseManager.getINSTANCE().getDaoSession().getMyLabelDao().queryBuilder().where(MyLabelDao.Properties.UserId.eq(user.getUserId())).list());
        myLabelAdapter.notifyDataSetChanged();
        perfectInformationBinding.myLabelEmpty.setVisibility(myLabels.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The row at position is deleted from the database and from the shared list that backs the
     * grid.
     */
    @Override
    public void onDeletePhotoClick(int position) {
        photoListAdapter.notifyItemRemoved(position);
        DataBaseManager.getINSTANCE().getDaoSession().getPhotoListDao().delete(photoLists.get(position));
        photoLists.remove(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The only place where changes to nick, head, birth time, city and sex reach the user
        // table.
        DataBaseManager.getINSTANCE().getDaoSession().getUserDao().update(user); // 修改用户表
    }

}
