/*
 * Robolectric tests for the update module: a ProgressDialog's tip line and progress bar, and
 * FileUtil.saveApk writing a download into the app's cache. The dialog test builds a plain
 * Activity only to serve as the dialog's context. The save test sets ApplicationUtil.sApp itself
 * before calling saveApk.
 */
package com.up.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import cn.bingoogolapple.update.R;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    @Test
    public void progressDialogShowsTipsAndProgress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The second argument controls the zipTips line: true shows it, and false hides it, as the
        // last assert of this test checks.
        ProgressDialog dlg = new ProgressDialog(activity, true);
        dlg.show();
        assertTrue(dlg.isShowing());
        assertEquals(View.VISIBLE, dlg.findViewById(R.id.zipTips).getVisibility());
        ProgressBar bar = dlg.findViewById(R.id.pb_downloading_content);
        // Before any progress is set, the bar reads 0 of 100.
        assertEquals(100, bar.getMax());
        assertEquals(0, bar.getProgress());
        // The arguments are progress then max: after this call the bar reads 30 of 60.
        dlg.setProgress(30, 60);
        assertEquals(60, bar.getMax());
        assertEquals(30, bar.getProgress());

        assertEquals(View.GONE, new ProgressDialog(activity, false).findViewById(R.id.zipTips).getVisibility());
    }

    @Test
    public void saveApkWritesAndReplacesCacheFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // saveApk finds its cache directory through ApplicationUtil.sApp, so the field must be set
        // before the first call.
        ApplicationUtil.sApp = app;
        String label = app.getString(R.string.app_name);
        File first = FileUtil.saveApk(new ByteArrayInputStream(new byte[]{1, 2, 3, 4}));
        // The file is <cache>/myCache/<app_name>.zip, named after the app_name resource.
        assertEquals(new File(new File(app.getCacheDir(), "myCache"), label + ".zip"), first);
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(first.toPath()));

        // A second save goes to the same path and replaces the content: two bytes remain, not six.
        File second = FileUtil.saveApk(new ByteArrayInputStream(new byte[]{9, 8}));
        assertEquals(first, second);
        assertArrayEquals(new byte[]{9, 8}, Files.readAllBytes(second.toPath()));
    }
}
