/*
 * Feedback form screen. The handler tracks the trimmed text as it changes. The confirm button
 * rejects empty text with a toast; otherwise it closes the screen and shows a thank-you toast.
 * Nothing else is done with the text here.
 */
package com.k.letter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.k.base.base.BaseActivity;
import com.k.letter.R;
import com.k.letter.databinding.ActivityFeedbackBinding;

public class FeedBackActivity extends BaseActivity {
    private ActivityFeedbackBinding feedbackBinding;
    private String content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        feedbackBinding.setFeedbackHandler(new FeedBackHandler());
    }

    public class FeedBackHandler {
        public void onAfterTextChanged(Editable s) {
            // Trimming means input made only of whitespace fails the empty check on confirm.
            content = s.toString().trim();
        }

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.ok:
                    if (content.equals("")) {
                        showToast("内容不能为空哦");
                        return;
                    }

                    // finish() only schedules the close, so the toast shown after it still
                    // appears.
                    finish();
                    showToast("反馈成功，我们将跟进处理");
                    break;
            }
        }

    }
}
