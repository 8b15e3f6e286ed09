package com.k.letter.activity;

import android.os.Bundle;
import android.view.View;

import com.k.base.base.BaseActivity;
import com.k.letter.R;

/**
 * Friend list. No friend records are kept, so it only shows the empty view.
 */
public class FriendActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend);
        // Only the back view gets a listener; it closes the screen.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
