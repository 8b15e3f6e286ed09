/*
 * Settings-style screen whose MyHandler opens the agreement, privacy, profile and feedback screens
 * or ends the session. The agreement and privacy buttons both open AgreementPrivacyActivity and
 * differ only in the title extra. Exit and logout share exitOrLogout, which always clears the
 * login flag and goes to LoginActivity, while logout also removes the stored user.
 */
package com.k.letter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.k.base.base.BaseActivity;
import com.k.base.db.DataBaseManager;
import com.k.base.db.User;
import com.k.base.db.UserDao;
import com.k.base.utils.SharedPreferencesUtil;
import com.k.letter.R;
import com.k.letter.databinding.ActivityMyBinding;

public class MyActivity extends BaseActivity {

    private ActivityMyBinding myBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myBinding = DataBindingUtil.setContentView(this, R.layout.activity_my);
        myBinding.setMyHandler(new MyHandler());
        init();
    }

    private void init() {

    }

    /**
     * With isExit true this only marks the user as logged out. With false it also deletes the User
     * row whose UserId matches the id in SharedPreferences and resets that id to 0. The lookup
     * takes get(0), so logout needs such a row to exist, or it throws IndexOutOfBoundsException.
     */
    private void exitOrLogout(boolean isExit) {
        if (!isExit) {
            User user = DataBaseManager.getINSTANCE().getDaoSession().getUserDao().queryBuilder().where(UserDao.Properties.UserId.eq(SharedPreferencesUtil.getSPLong("UserId", "userId"))).list().get(0);
            DataBaseManager.getINSTANCE().getDaoSession().getUserDao().delete(user);
            SharedPreferencesUtil.saveSPLong("UserId", "userId", 0L);
        }
        // Runs on both paths, so the login flag is false whichever button was pressed.
        SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", false);
        Intent intent = new Intent(getBaseContext(), LoginActivity.class);
        startActivity(intent);
        removeALLActivity();
    }

    public class MyHandler {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.user_agreement:
                    Intent agreeIntent = new Intent(getBaseContext(), AgreementPrivacyActivity.class);
                    agreeIntent.putExtra("title", "用户协议");
                    startActivity(agreeIntent);
                    break;
                case R.id.privacy_policy:
                    Intent privacyIntent = new Intent(getBaseContext(), AgreementPrivacyActivity.class);
                    privacyIntent.putExtra("title", "隐私政策");
                    startActivity(privacyIntent);
                    break;
                case R.id.person_information:
                    Intent personIntent = new Intent(getBaseContext(), PersonInformationActivity.class);
                    startActivity(personIntent);
                    break;
                case R.id.feedback:
                    Intent feedbackIntent = new Intent(getBaseContext(), FeedBackActivity.class);
                    startActivity(feedbackIntent);
                    break;
                case R.id.logout:
                    // Logout passes false, the path that also removes the local account data; exit
                    // below passes true.
                    exitOrLogout(false);
                    break;
                case R.id.exit:
                    exitOrLogout(true);
                    break;
                case R.id.back:
                    finish();
                    break;
            }
        }
    }

}
