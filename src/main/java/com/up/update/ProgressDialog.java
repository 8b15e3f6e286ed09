/*
 * Non-cancellable dialog that shows download progress, with an optional tips line. show resets the
 * bar to 0 of 100, and setProgress then rescales it to the real totals.
 */
package com.up.update;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import cn.bingoogolapple.progressbar.BGAProgressBar;
import cn.bingoogolapple.update.R;

public class ProgressDialog extends AppCompatDialog {
    private BGAProgressBar mProgressBar;

    public ProgressDialog(Context context, boolean showTips) {
        super(context, R.style.AppDialogTheme);
        setContentView(R.layout.dialog_downloading);
        TextView tips = findViewById(R.id.zipTips);
        if (tips != null) {
            tips.setVisibility(showTips ? View.VISIBLE : View.GONE);
        }
        mProgressBar = findViewById(R.id.pb_downloading_content);
        setCancelable(false);
    }

    public void setProgress(long current, long total) {
        // Both longs are narrowed to int, e.g. 512 of 1024 shows the bar half full.
        mProgressBar.setMax((int) total);
        mProgressBar.setProgress((int) current);
    }

    @Override
    public void show() {
        super.show();
        mProgressBar.setMax(100);
        mProgressBar.setProgress(0);
    }
}
