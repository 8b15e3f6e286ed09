/*
 * Shows one of two long texts, the user agreement or the privacy policy, under the heading passed
 * as the "title" extra. A back button closes the screen.
 */
package com.k.letter.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.k.base.base.BaseActivity;
import com.k.letter.R;
import com.k.letter.databinding.ActivityApBinding;

public class AgreementPrivacyActivity extends BaseActivity {
    ActivityApBinding apBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        apBinding = DataBindingUtil.setContentView(this, R.layout.activity_ap);
        apBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        apBinding.title.setText(title == null ? "" : title);

        // With no title extra, the content view keeps its layout text. Any title other than "用户协议"
        // gets the privacy policy text.
        if (title != null) {
            apBinding.content.setText(getString(title.equals("用户协议") ? R.string.user_agreement_str : R.string.privacy_policy_str));
        }
    }

}
