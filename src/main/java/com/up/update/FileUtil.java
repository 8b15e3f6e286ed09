/*
 * Saves a downloaded update stream to the app cache as "<app label>.zip" in a "myCache" folder.
 * saveApk deletes any earlier file at that path and copies the stream in. It closes both streams
 * whatever the outcome, then returns the file readable by everyone, or null if the copy failed.
 */
package com.up.update;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class FileUtil {
    private FileUtil() {
    }

    private static File getApkFileDir() {
        // mkdir creates only this one level and its result is not checked; a failure shows up
        // later when the output stream cannot be opened.
        File fileDir = new File(ApplicationUtil.sApp.getCacheDir(), "/myCache");
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        return fileDir.getAbsoluteFile();
    }

    private static File getApkFile() {
        String packLabel = "";
        try {
            // Any failure while reading the label is ignored, and the default is kept.
            packLabel = ApplicationUtil.sApp.getPackageManager().getPackageInfo(
                    ApplicationUtil.sApp.getPackageName(), 0).applicationInfo.loadLabel(
                    ApplicationUtil.sApp.getPackageManager()).toString();
        } catch (Exception ignored) {
        }
        return new File(getApkFileDir(), packLabel + ".zip");
    }

    static File saveApk(InputStream inputStream) {
        File file = getApkFile();
        deleteFile(file);
        if (writeFile(file, inputStream)) {
            // ownerOnly is false, so processes other than the app's own user can read the file.
            file.setReadable(true, false);
            return file;
        } else {
            return null;
        }
    }

    private static boolean writeFile(File file, InputStream inputStream) {
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 at end of stream, and only the len bytes actually read are written,
            // e.g. a final 300-byte chunk.
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
            return true;
        } catch (Exception e) {
            // The partial file is only scheduled for deletion when the VM exits, not removed here.
            if (file != null && file.exists()) {
                file.deleteOnExit();
            }
            e.printStackTrace();
            return false;
        } finally {
            closeStream(outputStream);
            closeStream(inputStream);
        }
    }

    private static void deleteFile(File file) {
        try {
            if (file != null && file.exists()) {
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    if (files != null && files.length > 0) {
                        for (File item : files) {
                            if (item.exists()) {
                                if (item.isDirectory()) {
                                    deleteFile(item);
                                } else {
                                    item.delete();
                                }
                            }
                        }
                    }
                } else {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void closeStream(Closeable stream) {
        if (stream != null) {
            try {
                // Close errors are printed, not thrown, so the finally block still closes the
                // second stream.
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
