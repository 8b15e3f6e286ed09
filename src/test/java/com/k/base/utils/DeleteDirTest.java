/*
 * Builds a nested folder tree and checks that DeleteDir removes all of it and reports false for a
 * path that no longer exists.
 */
package com.k.base.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DeleteDirTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void deletesNestedTreeAndRefusesMissingPath() throws Exception {
        File root = tmp.newFolder("root");
        File sub = new File(root, "a/b");
        assertTrue(sub.mkdirs());
        assertTrue(new File(sub, "f.txt").createNewFile());
        assertTrue(new File(root, "g.txt").createNewFile());

        // The root holds a subfolder with a file plus a file at the top, so this returns true only
        // if the deletion recurses.
        assertTrue(new DeleteDir().deleteDirectory(root.getPath()));
        assertFalse(root.exists());
        // The same path deleted a second time yields false.
        assertFalse(new DeleteDir().deleteDirectory(root.getPath()));
    }
}
