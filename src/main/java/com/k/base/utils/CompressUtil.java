/*
 * Extracts zip archives with zip4j and decodes entry names as GBK. The String overloads delegate
 * to the synchronous File version. That version and the Handler version both reject an invalid
 * archive and apply the password only to encrypted archives. Both also run checkEntries before
 * extracting, so no entry can be written outside the destination. The synchronous version returns
 * the extracted non-directory entries. The Handler version extracts on the calling thread while a
 * second thread polls zip4j's progress monitor, posts CompressStatus messages and ends with
 * returnFile.
 */
package com.k.base.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.progress.ProgressMonitor;

/**
 * zip压缩工具
 */
public class CompressUtil {
    /**
     * 解压文件到指定目录
     *
     * @param zip_path 解压文件路径
     * @param dest     解压目标文件位置
     * @param password 解压密码
     * @return 解压失败会抛出异常
     */
    public static File[] unzip(String zip_path, String dest, String password) throws ZipException {
        File zip_file = new File(zip_path);
        return unzip(zip_file, dest, password);
    }

    /**
     * 解压文件到当前压缩文件所在目录
     *
     * @param zip_path 解压文件路径
     * @param password 解压密码
     * @return 解压失败会抛出异常
     */
    public static File[] unzip(String zip_path, String password) throws ZipException {
        File zip_file = new File(zip_path);
        // Extracts next to the archive; a bare file name resolves against the working directory.
        return unzip(zip_file, zip_file.getAbsoluteFile().getParentFile().getAbsolutePath(), password);
    }

    /**
     * 解压文件到指定目录
     *
     * @param zip_file 解压文件
     * @param dest     解压目标文件位置
     * @param password 解压密码
     * @return 解压失败会抛出异常
     */
    public static File[] unzip(File zip_file, String dest, String password) throws ZipException {
        ZipFile zFile = new ZipFile(zip_file);
        // The charset is set before isValidZipFile and the header reads, so stored entry names are
        // decoded as GBK.
        zFile.setFileNameCharset("GBK");
        if (!zFile.isValidZipFile()) {
            throw new ZipException("压缩文件不合法,可能被损坏.");
        }
        File destDir = new File(dest);
        if (destDir.isDirectory() && !destDir.exists()) {
            destDir.mkdir();
        }
        if (zFile.isEncrypted()) {
            // The password is dereferenced only for encrypted archives, so for a plain archive it
            // can be anything, including null.
            zFile.setPassword(password.toCharArray());
        }
        // This runs before extractAll, so an archive with any escaping entry fails before any file
        // is written.
        checkEntries(zFile, dest);
        zFile.extractAll(dest);
        List<FileHeader> headerList = zFile.getFileHeaders();
        List<File> extractedFileList = new ArrayList<>();
        for (FileHeader fileHeader : headerList) {
            if (!fileHeader.isDirectory()) {
                // Each file entry maps to destDir plus its stored name, so "img/a.png" becomes
                // dest/img/a.png. Paths are built from the headers and not checked on disk, and
                // folder entries are left out.
                extractedFileList.add(new File(destDir, fileHeader.getFileName()));
            }
        }
        File[] extractedFiles = new File[extractedFileList.size()];
        extractedFileList.toArray(extractedFiles);
        return extractedFiles;
    }

    /**
     * 解压文件到指定目录，并通过 handler 发送开始、进度、完成与出错消息
     */
    public static void unzip(File zip_file, final String dest, final String password,final Handler handler) throws ZipException {
        // Uses the same validation, password and path checks as the synchronous overload, but
        // reports progress through the handler and returns nothing.
        final ZipFile zFile = new ZipFile(zip_file);
        zFile.setFileNameCharset("GBK");
        if (!zFile.isValidZipFile()) {
            throw new ZipException("压缩文件不合法,可能被损坏.");
        }
        File destDir = new File(dest);
        if (destDir.isDirectory() && !destDir.exists()) {
            destDir.mkdir();
        }
        if (zFile.isEncrypted()) {
            zFile.setPassword(password.toCharArray());
        }
        checkEntries(zFile, dest);
        // The monitor belongs to the same ZipFile whose extractAll runs below, so the poller
        // samples the live progress of that extraction.
        final ProgressMonitor progressMonitor = zFile.getProgressMonitor();
        // zip4j's percentage can stop short of 100 (entries that don't compress, folders only), so the end of
        // extraction also ends the polling.
        final AtomicBoolean extracted = new AtomicBoolean();
        // This thread runs alongside extractAll. With a null handler it exits at once and
        // extraction proceeds without messages.
        Thread poller = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if(handler == null){
                        return;
                    }
                    handler.sendEmptyMessage(CompressStatus.START);
                    do{
                        // One HANDLING message goes out every 50 ms with the current percentage
                        // under PERCENT, which is about 20 messages a second.
                        Thread.sleep(50);
                        int percentDone = progressMonitor.getPercentDone();
                        Bundle data = new Bundle();
                        data.putInt(CompressStatus.PERCENT, percentDone);
                        Message message = new Message();
                        message.what = CompressStatus.HANDLING;
                        message.setData(data);
                        handler.sendMessage(message);
                        if(percentDone >= 100 || extracted.get()){
                            break;
                        }
                    }while (true);

                    // Waits one more second after 100 percent or the end of extraction before
                    // COMPLETED is posted.
                    Thread.sleep(1000);
                    returnFile(handler,dest,zFile);
                }catch (InterruptedException e){
                    // An interrupt from the failed extraction below makes the current or next
                    // sleep throw, so this sends ERROR with the exception message under ERROR_COM
                    // instead of COMPLETED.
                    Bundle data = new Bundle();
                    data.putString(CompressStatus.ERROR_COM, e.getMessage());
                    Message message = new Message();
                    message.what = CompressStatus.ERROR;
                    message.setData(data);
                    handler.sendMessage(message);
                    e.printStackTrace();
                }
            }
        });
        poller.start();
        try {
            // Extraction blocks the caller's thread until it finishes; only the progress messages
            // come from the poller thread.
            zFile.extractAll(dest);
        } catch (ZipException e) {
            // A failed extraction interrupts the polling, which then posts ERROR instead of polling on.
            poller.interrupt();
            throw e;
        }
        // The poller stops after its next sample once this is set, even if the percentage never
        // reaches 100.
        extracted.set(true);
    }

    /**
     * Resolves each entry name against the canonical destination and requires the result to be the
     * destination itself or a path under it. With dest /sdcard/out, "a/b.txt" becomes
     * /sdcard/out/a/b.txt and passes, while "../x.txt" becomes /sdcard/x.txt and throws. The
     * appended separator keeps a sibling such as /sdcard/out2 from matching. Canonicalisation
     * errors are rethrown as ZipException.
     */
    private static void checkEntries(ZipFile zFile, String dest) throws ZipException {
        try {
            String destPath = new File(dest).getCanonicalPath();
            String prefix = destPath.endsWith(File.separator) ? destPath : destPath + File.separator;
            for (Object header : zFile.getFileHeaders()) {
                String entryPath = new File(destPath, ((FileHeader) header).getFileName()).getCanonicalPath();
                if (!entryPath.equals(destPath) && !entryPath.startsWith(prefix)) {
                    throw new ZipException("压缩文件包含非法路径: " + ((FileHeader) header).getFileName());
                }
            }
        } catch (IOException e) {
            throw new ZipException(e);
        }
    }

    /**
     * Posts COMPLETED with "filePath" set to dest, a slash and the first header's name, whether
     * that header is a file or a folder. If the headers cannot be read, the message is still sent
     * without filePath.
     */
    private static void returnFile(Handler handler,String dest,ZipFile zFile){
        Bundle data = new Bundle();
        Message message = new Message();
        try {
            data.putString("filePath",dest+"/"+((FileHeader) zFile.getFileHeaders().get(0)).getFileName());
        } catch (ZipException e) {
            e.printStackTrace();
        }
        message.what = CompressStatus.COMPLETED;
        message.setData(data);
        handler.sendMessage(message);
    }
}
