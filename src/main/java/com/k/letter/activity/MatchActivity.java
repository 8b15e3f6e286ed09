/*
 * Waiting screen for a match. It animates one to three dots each second, and five seconds after
 * opening asks the presenter for a random user of the sex passed in. On success it records the
 * user in the match history once per user id and opens a chat with that user's nick and face. On
 * failure it closes with a toast. Both delayed tasks run on one Handler, which is cleared when the
 * screen is destroyed.
 */
package com.k.letter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.k.base.base.BaseActivity;
import com.k.base.db.DataBaseManager;
import com.k.base.db.Match;
import com.k.base.db.MatchDao;
import com.k.base.entity.UserEntity;
import com.k.base.network_mvp.getUser.GetUserPresenter;
import com.k.base.network_mvp.getUser.GetUserView;
import com.k.letter.R;
import com.k.letter.databinding.ActivityMatchBinding;

import java.util.List;

public class MatchActivity extends BaseActivity implements GetUserView {
    private ActivityMatchBinding matchBinding;
    private int pointSize = 1, sex = 0;
    private Handler handler = new Handler();
    private Runnable runnable;
    private GetUserPresenter getUserPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchBinding = DataBindingUtil.setContentView(this, R.layout.activity_match);
        init();
    }



    private void init() {
        getUserPresenter = new GetUserPresenter(this);
        sex = getIntent().getIntExtra("sex", 0);
        matchBinding.cancelMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        runnable = new Runnable() {
            @Override
            public void run() {
                // pointSize cycles 1, 2, 3, 1, and so on. For example, a value of 3 shows "..."
                // and then wraps to 1.
                matchBinding.point.setText(pointSize == 1 ? "." : pointSize == 2 ? ".." : "...");
                Log.i("match", "run: " + pointSize);
                pointSize++;
                if (pointSize > 3) {
                    pointSize = 1;
                }
                // The task re-posts itself, so the animation keeps running until its callbacks are
                // removed.
                handler.postDelayed(this, 1000);
            }
        };
        handler.post(runnable);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getUserPresenter.getUser(sex);
            }
        }, 5000);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Removing all callbacks stops both the dot loop and the pending user request, so
            // neither runs on a destroyed screen.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    @Override
    public void getUserSuccess(UserEntity entity) {
        //拿到了 一个随机用户
        List<Match> matches = DataBaseManager.getINSTANCE().getDaoSession().getMatchDao().queryBuilder().where(MatchDao.Properties.UserId.eq(entity.getUserId())).list();
        // An existing match for the same user id is not duplicated, but the chat still opens.
        if (matches.size() == 0) {
            Match match = new Match();
            match.setUserId(entity.getUserId());
            match.setNick(entity.getNick());
            match.setHead(entity.getFace());
            match.setMatchTime(System.currentTimeMillis());
            DataBaseManager.getINSTANCE().getDaoSession().getMatchDao().insert(match);
        }

        // ChatActivity looks up messages by nick, so the nick passed here selects which stored
        // conversation appears.
        Intent intent = new Intent(getBaseContext(), ChatActivity.class);
        intent.putExtra("userNick", entity.getNick());
        intent.putExtra("userHead", entity.getFace());
        startActivity(intent);
        finish();
    }

    @Override
    public void getUserFailed(String message) {
        finish();
        showToast("匹配失败");
    }

}
