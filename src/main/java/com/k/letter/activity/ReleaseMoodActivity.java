/*
 * Collects a mood post made of text, one optional image and one of three mood types chosen by
 * toggle buttons. On release, empty text is refused. Otherwise a Mood row is inserted only when
 * the checkbox is ticked, and a toast is shown and the page closes in either case. The text, photo
 * path and type live in fields that the handlers fill in before release reads them.
 */
package com.k.letter.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.k.base.base.BaseActivity;
import com.k.base.db.DataBaseManager;
import com.k.base.db.Mood;
import com.k.base.utils.SharedPreferencesUtil;
import com.k.letter.R;
import com.k.letter.databinding.ActivityReleaseMoodBinding;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 发布心情页面
 */
public class ReleaseMoodActivity extends BaseActivity {

    private ActivityReleaseMoodBinding releaseMoodBinding;
    /**
     * Kept in step with the input by onAfterTextChanged; it stays "" until something is typed.
     */
    private String content = "";
    /**
     * Path of the picked image; stored as "" when no image was picked.
     */
    private String photo = "";
    /**
     * List positions 0, 1 and 2 are the type values that changedTypeState stores in moodType.
     */
    private List<TextView> types = new ArrayList<>();
    /**
     * Defaults to type 0, which is saved when no toggle is tapped.
     */
    private int moodType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        releaseMoodBinding = DataBindingUtil.setContentView(this,R.layout.activity_release_mood);
        releaseMoodBinding.setReleaseHandler(new ReleaseHandler());
        init();
    }

    private void init(){
        types.add(releaseMoodBinding.one);
        types.add(releaseMoodBinding.two);
        types.add(releaseMoodBinding.three);
    }

    // 改变心情类型状态
    private void changedTypeState(int type){
        // For example, type 1 gives "two" white text on a filled background, while "one" and
        // "three" get grey text on a border.
        moodType = type;
        for (int i = 0; i < types.size(); i++){
            types.get(i).setTextColor(Color.parseColor(i == type ? "#FFFFFF" : "#5D5C66"));
            types.get(i).setBackgroundResource(i == type ? R.drawable.btn_round_filling : R.drawable.btn_round_border);
        }
    }

    // 创造心情
    private void createMood(){
        Mood mood = new Mood();
        // The author is the user whose id is kept in shared preferences.
        mood.setUserId(SharedPreferencesUtil.getSPLong("UserId","userId"));
        // The current time in milliseconds serves as the mood id.
        mood.setMoodId(System.currentTimeMillis());
        mood.setMoodType(moodType);
        mood.setContent(content);
        mood.setPhoto(photo);
        mood.setIsLike(false);
        DataBaseManager.getINSTANCE().getDaoSession().getMoodDao().insert(mood);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles only successful results for request code 9567, and uses only the first returned
        // path.
        if (resultCode == RESULT_OK && requestCode == 9567){
            if (data != null){
                Glide.with(getBaseContext()).load(Matisse.obtainPathResult(data).get(0)).centerCrop().into(releaseMoodBinding.photo);
                photo = Matisse.obtainPathResult(data).get(0);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }



    public class ReleaseHandler{
        public void onClick(View view){
            switch (view.getId()){
                case R.id.back:
                    finish();
                    break;
                case R.id.one: // 修改类型状态
                    changedTypeState(0);
                    break;
                case R.id.two: // 修改类型状态
                    changedTypeState(1);
                    break;
                case R.id.three: // 修改类型状态
                    changedTypeState(2);
                    break;
                case R.id.photo: // 添加照片
                    // Asks for the external-storage write permission; only a grant opens the
                    // single-image picker.
                    new RxPermissions(ReleaseMoodActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean){
                                Matisse.from(ReleaseMoodActivity.this).choose(MimeType.ofImage()).showSingleMediaType(true).maxSelectable(1).imageEngine(new GlideEngine()).forResult(9567);
                            }else {
                                showToast("未授予读取外部存储权限");
                            }
                        }
                    });
                    break;
                case R.id.release: // 发布
                    // Only completely empty text is refused; whitespace-only text passes because
                    // content is not trimmed.
                    if ("".equals(content)){
                        showToast("请输入内容");
                        return;
                    }
                    // The Mood row is inserted only when the checkbox is ticked; the toast and
                    // finish follow in both cases.
                    if (releaseMoodBinding.checkbox.isChecked()){
                        createMood();
                    }
                    showToast("已发布，请耐心等待审核~");
                    finish();
                    break;
            }
        }

        public void onAfterTextChanged(Editable editable){
            // Stores the raw text without trimming.
            content = editable.toString();
        }
    }


}
