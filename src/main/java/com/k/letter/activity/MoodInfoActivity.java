/*
 * Shows one mood post in detail, with its author, text, first photo, counts and comment list, and
 * lets the user toggle a locally stored like. The post arrives as a serialized TotalCircleEntity
 * inside the moodData bundle extra. initData fills the header views and asks GetCommentPresenter
 * for comments, which come back through getCommentSuccess or getCommentFailed. On leaving through
 * the back button or the hardware back key, the list position received in the intent is returned
 * with RESULT_OK so the caller can locate the post.
 */
package com.k.letter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.k.base.base.BaseActivity;
import com.k.base.db.DataBaseManager;
import com.k.base.db.Like;
import com.k.base.db.LikeDao;
import com.k.base.entity.CommentEntity;
import com.k.base.entity.TotalCircleEntity;
import com.k.base.network_mvp.getComment.GetCommentPresenter;
import com.k.base.network_mvp.getComment.GetCommentView;
import com.k.base.utils.SpacesItemDecoration;
import com.k.letter.R;
import com.k.letter.adapter.CommentAdapter;
import com.k.letter.databinding.ActivityMoodInfoBinding;
import com.k.letter.dialog.CommentDialog;
import com.k.letter.dialog.ReportDlg;
import com.k.letter.my_interface.CommentListener;

import java.util.List;
import java.util.Objects;

public class MoodInfoActivity extends BaseActivity implements CommentListener, GetCommentView {

    private TotalCircleEntity totalCircleEntity;
    private ActivityMoodInfoBinding moodInfoBinding;
    private GetCommentPresenter getCommentPresenter;
    private CommentAdapter commentAdapter;
    /**
     * Like rows for this post's circle id; only the first element is read or changed, and the
     * happy_img click adds one when the list is empty.
     */
    private List<Like> like;
    /**
     * Index handed in by the caller, defaulting to 0, and echoed back unchanged in the result
     * intent.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        moodInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_mood_info);
        moodInfoBinding.setMoodInfoHandler(new MoodInfoHandler());
        init();
    }

    private void init() {
        getCommentPresenter = new GetCommentPresenter(this);
        // requireNonNull makes a missing moodData bundle fail at once with a NullPointerException.
        Bundle bundle = Objects.requireNonNull(getIntent().getBundleExtra("moodData"));
        totalCircleEntity = (TotalCircleEntity) bundle.getSerializable("mood");
        position = getIntent().getIntExtra("position", 0);
        // When the mood entry is absent, the views stay unfilled and no comment request is sent.
        if (totalCircleEntity != null) {
            initData();
        }
    }

    private void initData() {
        like = DataBaseManager.getINSTANCE().getDaoSession().getLikeDao().queryBuilder().where(LikeDao.Properties.CircleId.eq(totalCircleEntity.getCircleVo().getId())).list();
        // With no stored row the icon defaults to happy_n; otherwise the first row's isLike flag
        // picks happy_s or happy_n.
        moodInfoBinding.moodInfoItem.happyImg.setImageResource(like.size() == 0 ? R.mipmap.happy_n : (like.get(0).getIsLike() ? R.mipmap.happy_s : R.mipmap.happy_n));
        getCommentPresenter.getComment(1, totalCircleEntity.getCircleVo().getId());
        Glide.with(getBaseContext()).load(totalCircleEntity.getUserVo().getFace()).circleCrop().into(moodInfoBinding.moodInfoItem.head);
        moodInfoBinding.moodInfoItem.nick.setText(totalCircleEntity.getUserVo().getNick());
        moodInfoBinding.moodInfoItem.time.setText(totalCircleEntity.getCircleVo().getTimeStr());
        moodInfoBinding.moodInfoItem.content.setText(totalCircleEntity.getCircleVo().getContent());
        if (totalCircleEntity.getCircleResourceVos() != null && totalCircleEntity.getCircleResourceVos().size() != 0) {
            Glide.with(getBaseContext()).load(totalCircleEntity.getCircleResourceVos().get(0).getUrl()).centerCrop().into(moodInfoBinding.moodInfoItem.photo);
        }
        // The photo view is hidden unless at least one resource exists, matching the load
        // condition just above.
        moodInfoBinding.moodInfoItem.photo.setVisibility((totalCircleEntity.getCircleResourceVos() != null && totalCircleEntity.getCircleResourceVos().size() != 0) ? View.VISIBLE : View.GONE);
        moodInfoBinding.moodInfoItem.comment.setText(totalCircleEntity.getCircleVo().getCommentsStr());
        moodInfoBinding.moodInfoItem.happyNum.setText(getString(R.string.happy_num, totalCircleEntity.getCircleVo().getLikesStr()));
    }

    public class MoodInfoHandler {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    Intent intent = new Intent();
                    intent.putExtra("position", position);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case R.id.more:
                    new ReportDlg(MoodInfoActivity.this).show();
                    break;
                case R.id.editTv:
                    new CommentDialog(MoodInfoActivity.this, MoodInfoActivity.this).show();
                    break;
                case R.id.happy_img:
                    // The icon is set to the opposite of the current state before the state itself
                    // changes, so a liked row shows happy_n and an unliked or missing row shows
                    // happy_s.
                    moodInfoBinding.moodInfoItem.happyImg.setImageResource(like.size() != 0 && like.get(0).getIsLike() ? R.mipmap.happy_n : R.mipmap.happy_s);
                    if (like.size() != 0) {
                        like.get(0).setIsLike(!like.get(0).getIsLike());
                        DataBaseManager.getINSTANCE().getDaoSession().getLikeDao().update(like.get(0));
                    } else {
                        LikeDao likeDao = DataBaseManager.getINSTANCE().getDaoSession().getLikeDao();
                        Long id = totalCircleEntity.getCircleVo().getId();
                        // A first tap creates a liked row and also adds it to the in-memory list,
                        // so the next tap takes the update branch and toggles that row.
                        Like newLike = new Like(null, id, true);
                        likeDao.insert(newLike);
                        like.add(newLike);
                    }
                    break;
            }
        }
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onCommitClick(String comment) {
        showToast("评论成功，请等待我们的审核");
    }

    @Override
    public void getCommentSuccess(List<CommentEntity> commentList) {
        // The adapter and layout manager are set only when the presenter answers, so the comment
        // list stays empty until then.
        commentAdapter = new CommentAdapter(R.layout.rcv_comment_item, commentList);
        moodInfoBinding.commentRCV.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        moodInfoBinding.commentRCV.addItemDecoration(new SpacesItemDecoration(20, 10));
        moodInfoBinding.commentRCV.setAdapter(commentAdapter);
    }

    @Override
    public void getCommentFailed(String failedMsg) {
        showToast(failedMsg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the press-down of the back key records the result; calling super.onKeyDown then
        // lets the default back handling continue.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            setResult(RESULT_OK, intent);
        }
        return super.onKeyDown(keyCode, event);
    }
}
