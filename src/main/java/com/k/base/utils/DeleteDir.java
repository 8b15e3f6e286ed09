/*
 * Deletes a directory tree depth-first: plain files one by one, subdirectories recursively, and
 * the directory itself last, because File.delete cannot remove a non-empty folder. The first
 * failure stops the walk and returns false, and whatever was already deleted stays gone.
 */
package com.k.base.utils;

import java.io.File;

public class DeleteDir {

    /**
     * 删除单个文件
     */
    private boolean deleteSingleFile(String filePath) {
        // Returns false for a missing path or a directory as well as for a failed delete, so a
        // false here does not prove the file remains.
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * 删除文件夹以及目录下的文件
     *
     * @param url 被删除的文件地址
     * @return 文件夹删除成功返回 true,否则返回 false
     */
    public boolean deleteDirectory(String url) {
        //如果url不以文件分割符（File.separator）结尾，自动添加文件分割符
        String dirUrl = url;
        if (!dirUrl.endsWith(File.separator)) {
            dirUrl = dirUrl + File.separator;
        }
        File file = new File(dirUrl);
        //如果 dir 对应的文件不存在，或者不是一个目录，则退出
        if (!file.exists() || !file.isDirectory()) {
            // A path naming a regular file also returns false here and is left untouched.
            return false;
        }
        boolean flag = true;
        // 获取文件夹下的文件，删除该子目录下的所有文件(包括单个文件和文件夹)
        File[] files = file.listFiles();
        // listFiles returns null when the directory cannot be read, and then nothing is deleted.
        if (files == null) {
            return false;
        }
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                // 删除子文件
                flag = deleteSingleFile(files[i].getAbsolutePath());
                if (!flag)
                    break;
            } else if (files[i].isDirectory()) {
                // 删除子目录
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
        }
        // A failure deeper in the tree leaves this directory non-empty, so deleting it is not
        // attempted.
        if (!flag) {
            return false;
        }
        //删除当前目录
        if (file.delete()) {
            return true;
        } else {
            return false;
        }
    }
}
