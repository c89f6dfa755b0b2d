/*
 * Helpers for external storage state, free space and files. The static methods report whether
 * external storage is mounted, whether it can be written and whether it has free space. The
 * instance methods check that a path exists, check internal free space and delete a folder tree
 * depth-first.
 */
package com.elvilin.photomagic.domain.helper;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class ContentStorageManager {

    private boolean isFileOrDirectoryExist(String _fileDirPath) {
        File file = new File(_fileDirPath);
        return file.exists();
    }

    private boolean isSpaceAvailableInInternalMemory() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        long bytesAvail = availableBlocks * blockSize;
        // Free bytes are available blocks times block size, and more than 1024 counts as space.
        // For example, 2 free blocks of 4096 bytes give 8192, which returns true.
        return bytesAvail > 1024;
    }

    public static boolean isSpaceAvailableInExternalMemory() {
        StatFs stat = new StatFs(
                Environment.getExternalStorageDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        long bytesAvail = availableBlocks * blockSize;

        if (bytesAvail > 1024) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isExternalStorageAvailable(boolean isWriteAccess) {
        String state = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(state)) {
            if (isWriteAccess) {
                // Write access is also tested by actually creating a folder, because a mounted
                // volume may still refuse writes.
                return isExternalStorageFileSystemWritable();
            } else {
                return true;
            }
        } else if (!isWriteAccess
                && Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }

    private static boolean isExternalStorageFileSystemWritable() {
        String BaseFolder = Environment.getExternalStorageDirectory()
                .toString();
        String testFolderName = BaseFolder + "/testFile";
        boolean fileCreated = false;
        boolean isFolderWritable = false;
        File file = new File(testFolderName);
        // An existing testFile folder counts as created. Otherwise mkdirs tries to make it, and
        // the folder is left in place afterwards.
        if (file.isDirectory())
            fileCreated = true;

        else
            fileCreated = file.mkdirs();

        if (fileCreated)
            isFolderWritable = file.canWrite();

        return isFolderWritable;
    }

    private boolean deleteDirectory(String filePath) {
        boolean deletionSucceeded = false;
        File f = new File(filePath);
        String[] childrens = f.list();
        // list() is null for a plain file or an unreadable path. In that case the loop is skipped
        // and f.delete() removes the file or the empty folder.
        for (int i = 0; childrens != null && i < childrens.length; i++) {
            File childfile = new File(f, childrens[i]);
            if (childfile.isDirectory()) {
                boolean sucess = deleteDirectory(childfile.getAbsolutePath());
                if (!sucess) {
                    // Stops at the first child that fails and returns false, leaving the rest of
                    // the tree in place. Children go before their parent because a non-empty
                    // folder can't be deleted.
                    return deletionSucceeded;
                }
            } else {
                if (!childfile.delete())
                    return deletionSucceeded;
            }
        }
        return f.delete();
    }

}
