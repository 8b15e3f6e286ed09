/*
 * Builds small zip archives in a temporary folder and extracts them with CompressUtil. The tests
 * check that only files are returned, in entry order, and that extraction next to the archive
 * works. They also check that an entry escaping the target folder is refused before anything is
 * written. With a Handler, progress messages must run from START through HANDLING to COMPLETED, or
 * end in ERROR when extraction fails.
 */
package com.k.base.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.k.letter.TestSupport;

import net.lingala.zip4j.exception.ZipException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CompressUtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // Entries named with a trailing "/" are directories; those ending in ".bin" hold 1000 random bytes, which don't
    // compress (zip4j's progress then stops at 99), the others their name 50 times.
    private static byte[] content(String name) {
        if (name.endsWith(".bin")) {
            byte[] bytes = new byte[1000];
            // The fixed seed 1 gives the same bytes on every call, so the test can compare
            // extracted bytes with a second call to content.
            new Random(1).nextBytes(bytes);
            return bytes;
        }
        return name.endsWith("/") ? new byte[0] : name.repeat(50).getBytes(StandardCharsets.UTF_8);
    }

    private File zip(String... names) throws Exception {
        // Each test makes at most one archive, because a second newFile("t.zip") in the same
        // folder would fail.
        File file = tmp.newFile("t.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String name : names) {
                out.putNextEntry(new ZipEntry(name));
                out.write(content(name));
                out.closeEntry();
            }
        }
        return file;
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void unzipReturnsFilesOnly() throws Exception {
        // The directory entry "d/" is listed but must not appear among the returned files.
        File zip = zip("d/", "d/a.txt", "b.txt");
        File dest = tmp.newFolder("out");
        // A null third argument extracts without a password.
        File[] files = CompressUtil.unzip(zip.getPath(), dest.getPath(), null);
        // Entry order is kept: "d/a.txt" comes before "b.txt", and both are resolved under dest.
        assertArrayEquals(new File[]{new File(dest, "d/a.txt"), new File(dest, "b.txt")}, files);
        assertEquals("d/a.txt".repeat(50), read(files[0]));
        assertEquals("b.txt".repeat(50), read(files[1]));

        // Next to the archive.
        files = CompressUtil.unzip(zip.getPath(), null);
        // The two-argument form extracts into the archive's own folder, which here is the
        // temporary root.
        assertEquals(new File(tmp.getRoot(), "b.txt"), files[1]);
        assertEquals("b.txt".repeat(50), read(files[1]));
    }

    @Test
    public void unzipRefusesEscapingEntryBeforeWriting() throws Exception {
        // "ok.txt" comes first, so an empty dest proves the escaping entry was rejected before any
        // entry was written.
        File zip = zip("ok.txt", "../evil.txt");
        File dest = tmp.newFolder("out");
        try {
            CompressUtil.unzip(zip, dest.getPath(), null);
            fail();
        } catch (ZipException expected) {
        }
        assertEquals(0, dest.list().length);
        // The entry would have landed one level up, in the temporary root, if it had been written.
        assertFalse(new File(tmp.getRoot(), "evil.txt").exists());
    }

    // Records each message's what and filePath.
    private static Handler recorder(final List<Integer> whats, final List<String> paths) {
        // Messages go to the main looper, so they are only delivered while the test waits and
        // idles that looper.
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                whats.add(msg.what);
                paths.add(msg.getData().getString("filePath"));
            }
        };
    }

    @Test
    public void unzipWithHandlerReportsProgressUntilCompleted_evenForAnEntryThatDoesNotCompress() throws Exception {
        File zip = zip("a.bin");
        File dest = tmp.newFolder("out");
        final List<Integer> whats = new ArrayList<>();
        final List<String> paths = new ArrayList<>();
        // This call returns before extraction finishes, so the test waits for the COMPLETED
        // message below.
        CompressUtil.unzip(zip, dest.getPath(), null, recorder(whats, paths));
        TestSupport.waitFor(() -> whats.contains(CompressStatus.COMPLETED));
        assertEquals(CompressStatus.START, (int) whats.get(0));
        assertEquals(CompressStatus.HANDLING, (int) whats.get(1));
        assertEquals(CompressStatus.COMPLETED, (int) whats.get(whats.size() - 1));
        // The last message's filePath is the extracted file's full path under dest.
        assertEquals(dest.getPath() + "/a.bin", paths.get(paths.size() - 1));
        assertArrayEquals(content("a.bin"), Files.readAllBytes(new File(dest, "a.bin").toPath()));
    }

    @Test
    public void unzipWithHandlerThatFailsThrowsAndReportsError() throws Exception {
        File zip = zip("a.txt");
        // A file where the folder should be.
        File dest = tmp.newFile("out");
        final List<Integer> whats = new ArrayList<>();
        try {
            // The failure is expected both as a thrown ZipException and as an ERROR message.
            CompressUtil.unzip(zip, dest.getPath(), null, recorder(whats, new ArrayList<>()));
            fail();
        } catch (ZipException expected) {
        }
        TestSupport.waitFor(() -> whats.contains(CompressStatus.ERROR));
        // After an error no COMPLETED message may follow.
        assertFalse(whats.contains(CompressStatus.COMPLETED));
    }
}
