/*
 * Shows CustomProgressDlg in a Robolectric activity and checks that its progress view holds a
 * running CircularProgressDrawable.
 */
package com.k.base.utils;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.Animatable;
import android.widget.ImageView;

import com.k.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomProgressDlgTest {
    @Test
    public void showsSpinningArc() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomProgressDlg dlg = new CustomProgressDlg(activity, R.style.FloatTheme, false);
        dlg.show();
        assertTrue(dlg.isShowing());
        ImageView iv = dlg.findViewById(R.id.progress_dialog);
        // The drawable must be the circular one, not a different animated drawable.
        assertTrue(iv.getDrawable() instanceof CircularProgressDrawable);
        // isRunning is true only if showing the dialog started the animation.
        assertTrue(((Animatable) iv.getDrawable()).isRunning());
    }
}
