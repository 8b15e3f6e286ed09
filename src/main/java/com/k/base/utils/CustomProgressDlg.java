/*
 * Shows a small centred dialog that wraps its content and holds a spinning circular drawable in
 * the colour #e58b5a.
 */
package com.k.base.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.k.base.R;
import com.k.base.base.BaseDialog;

public class CustomProgressDlg extends BaseDialog {

    private Context context;
    private boolean cancel;

    public CustomProgressDlg(Context context, int theme,boolean cancel) {
        super(context, theme);
        this.context = context;
        this.cancel = cancel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mLayoutParams.gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_progress);
        // Tapping outside never dismisses the dialog; whether the back key cancels it follows the
        // cancel flag given to the constructor.
        setCanceledOnTouchOutside(false);
        setCancelable(cancel);
        ImageView iv = findViewById(R.id.progress_dialog);
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(Color.parseColor("#e58b5a"), 5);
        iv.setImageDrawable(circularProgressDrawable);
        // The drawable is started immediately, so it is already animating when the dialog shows.
        circularProgressDrawable.start();
    }
}
