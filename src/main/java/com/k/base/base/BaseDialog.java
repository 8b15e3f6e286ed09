package com.k.base.base;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

/**
 * Dialog whose subclasses size and place the window through mLayoutParams in onCreate.
 */
public class BaseDialog extends Dialog {
    /**
     * The window's own attributes object: changes made in onCreate are applied when the window is
     * added on show().
     */
    protected WindowManager.LayoutParams mLayoutParams;

    /**
     * A themeResId of 0 takes the context's default dialog theme.
     */
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Builds the decor now, so a floating theme's WRAP_CONTENT size is set before subclasses
        // change mLayoutParams and not over their values in setContentView.
        getWindow().getDecorView();
        // Read after the decor exists, so it already holds the theme's size.
        mLayoutParams = getWindow().getAttributes();
    }
}
