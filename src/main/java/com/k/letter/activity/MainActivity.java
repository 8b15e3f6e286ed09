/*
 * Shows the home layout through data binding and hands it a MainHandler; the binding passes the
 * layout's clicks to MainHandler.onClick, which opens the screen matching the clicked view's id.
 */
package com.k.letter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.k.base.base.BaseActivity;
import com.k.letter.R;
import com.k.letter.databinding.ActivityMainBinding;

/**
 * Home screen after login: one entry for each section of the app.
 */
public class MainActivity extends BaseActivity {
    private ActivityMainBinding mainBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil both sets the content view and returns the binding for it, so no
        // separate setContentView is needed.
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mainBinding.setMainHandler(new MainHandler());
    }

    public class MainHandler {
        public void onClick(View view) {
            // Each of the five ids starts its own screen with no extras; a click from any other
            // view falls through and does nothing.
            switch (view.getId()) {
                case R.id.ice_breaker:
                    startActivity(new Intent(getBaseContext(), IceBreakerActivity.class));
                    break;
                case R.id.message:
                    startActivity(new Intent(getBaseContext(), MessageActivity.class));
                    break;
                case R.id.mood:
                    startActivity(new Intent(getBaseContext(), MoodActivity.class));
                    break;
                case R.id.my:
                    startActivity(new Intent(getBaseContext(), MyActivity.class));
                    break;
                case R.id.video:
                    startActivity(new Intent(getBaseContext(), VideoActivity.class));
                    break;
            }
        }
    }
}
