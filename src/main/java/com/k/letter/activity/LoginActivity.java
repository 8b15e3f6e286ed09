/*
 * Login screen. On open it shows the agreement dialog, whose callbacks in this class open either
 * text page, finish the screen, or tick the consent checkbox. Starting login requires the
 * checkbox. On first login, a random numeric user id is drawn, a User row is inserted for it if
 * none exists, and the id is saved to preferences. The screen then sets the login flag, opens the
 * main screen and closes itself.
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
import com.k.letter.databinding.ActivityLoginBinding;
import com.k.letter.dialog.AgreementPrivacyDialog;
import com.k.letter.my_interface.AgreementPrivacyClickListener;

import java.util.List;
import java.util.Random;

public class LoginActivity extends BaseActivity implements AgreementPrivacyClickListener {
    private ActivityLoginBinding loginBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        loginBinding.setLoginHandler(new LoginHandler());
        setContentView(loginBinding.getRoot());
        fullScreen(this, false);
        init();
    }

    private void init() {
        showAgreementPrivacyDlg();
    }

    private void showAgreementPrivacyDlg() {
        new AgreementPrivacyDialog(this, this).show();
    }

    /**
     * The "title" extra picks both the heading and the body text in AgreementPrivacyActivity, so
     * it must match the string that activity compares against.
     */
    private void goUserAgreement() {
        Intent intent = new Intent(getBaseContext(), AgreementPrivacyActivity.class);
        intent.putExtra("title", "用户协议");
        startActivity(intent);
    }

    private void goPrivacy() {
        Intent intent = new Intent(getBaseContext(), AgreementPrivacyActivity.class);
        intent.putExtra("title", "隐私政策");
        startActivity(intent);
    }

    @Override
    public void userAgreementClick() {
        goUserAgreement();
    }

    @Override
    public void privacy_policyClick() {
        goPrivacy();
    }

    @Override
    public void exitClick() {
        finish();
    }

    @Override
    public void agreeClick() {
        // Agreeing in the dialog only ticks the box; the user still has to press the login button.
        loginBinding.checkbox.setChecked(true);
    }

    public class LoginHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.user_agreement:
                    goUserAgreement();
                    break;
                case R.id.privacy_policy:
                    goPrivacy();
                    break;
                case R.id.startLogin:
                    if (!loginBinding.checkbox.isChecked()) {
                        showToast("请阅读用户协议及隐私政策");
                        return;
                    }
                    // A stored id of 0 is treated as no account yet; any other stored id is reused
                    // as is.
                    if (0 == SharedPreferencesUtil.getSPLong("UserId", "userId")) {
                        // Ids range from 0 to 999999.
                        int userId = new Random().nextInt(1000000);
                        List<User> users = DataBaseManager.getINSTANCE().getDaoSession().getUserDao().queryBuilder().where(UserDao.Properties.UserId.eq(userId)).list();
                        // If a row with the drawn id already exists, no row is inserted and the id
                        // is still saved, so this login uses that existing row.
                        if (users.size() <= 0) {
                            //没有注册
                            DataBaseManager.getINSTANCE().getDaoSession().getUserDao().insert(new User(null, (long) userId, "", "用户 " + userId, (byte) 0, 0L, System.currentTimeMillis(), ""));
                        }
                        SharedPreferencesUtil.saveSPLong("UserId", "userId", (long) userId);
                    }

                    SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", true);

                    Intent intent = new Intent(getBaseContext(), MainActivity.class);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    }

}
