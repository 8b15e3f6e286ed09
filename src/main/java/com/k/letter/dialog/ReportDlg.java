/*
 * Shows a full-width dialog at the bottom of the screen with one report action; tapping it shows a
 * confirmation toast and closes the dialog. All setup runs from the constructor through init, so
 * the dialog is ready once built and only needs show().
 */
package com.k.letter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.k.letter.R;

public class ReportDlg extends Dialog {


    public ReportDlg(Context context) {
        super(context);
        init();
    }

    private void init() {
        // This has to come before setContentView, because Android throws if a window feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View convertView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_report, null);
        // The click handler for the report text is attached at the end of init, once the window is
        // set up.
        TextView tv_report = convertView.findViewById(R.id.tv_report);
        setContentView(convertView);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        window.setAttributes(params);
        if (params != null) {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
        }
        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "举报成功，我们将尽快审核", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
    }

}
