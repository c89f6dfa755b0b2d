/*
 * Keeps the list of picture paths chosen for upload and fills it from the result of either a
 * gallery pick or a camera capture. An activity result goes to updateSelectedPics, which replaces
 * the list and then reports the first path, the camera bitmap and the count to the listener. A
 * camera bitmap is first written to external storage so it has a path. setListener must be called
 * before updateSelectedPics, because the listener is used without a null check.
 */
package com.elvilin.photomagic.ui.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;

import com.elvilin.photomagic.domain.Konstant;
import com.elvilin.photomagic.domain.helper.ContentStorageManager;
import com.elvilin.photomagic.domain.helper.Utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoMagicViewModel {

    /**
     * Request codes that pick the branch in updateSelectedPics; any other code leaves the list
     * unchanged and reports a count of zero.
     */
    public static final int GALERY_PIC_REQUEST = 998;
    public static final int CAMERA_PIC_REQUEST = 999;

    Listener listener;
    List<String> filePathsToUpload;
    private Context context;

    public PhotoMagicViewModel(Context context) {
        this.context = context;
        filePathsToUpload = new ArrayList<>();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Example: a gallery result with three paths reports a null bitmap, the first path and a count
     * of 3. A camera result whose save fails clears the list and reports the bitmap, a null path
     * and 0.
     */
    public void updateSelectedPics(int requestCode, Intent data) {
        List<String> thumbnails = new ArrayList<>();

        Bitmap thumbnail = null;

        if (requestCode == GALERY_PIC_REQUEST) {
            thumbnails = data.getStringArrayListExtra(Konstant.RESULT);
            // Clearing first makes the list hold only the latest selection instead of adding to
            // earlier ones.
            filePathsToUpload.clear();
            filePathsToUpload.addAll(thumbnails);
        } else if (requestCode == CAMERA_PIC_REQUEST) {
            Bundle extras = data.getExtras();
            thumbnail = (Bitmap) extras.get("data");

            String pictureName = saveThumbnail(thumbnail);
            filePathsToUpload.clear();
            if (pictureName != null) {
                thumbnails.add(pictureName);
                filePathsToUpload.add(pictureName);
            }
        }

        listener.selectedPictureUpdate(requestCode, thumbnail, thumbnails.size() > 0 ? thumbnails.get(0) : null, thumbnails.size());
    }

    // Stores the camera thumbnail as a PNG on external storage and returns its path, or null if it can't be stored.
    private String saveThumbnail(Bitmap thumbnail) {


        if (thumbnail == null) {
            return null;
        }

        String filePath = null;

        if (ContentStorageManager.isExternalStorageAvailable(true)) {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/data/" + Utility.getPackageName(context) + "/";

            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // The name comes from an MD5 hash of the bitmap's generation id, so saving the same
            // unchanged bitmap again produces the same name and overwrites that file.
            String pictureName = Utility.getMd5Hash(thumbnail.getGenerationId() + "-Picture") + ".png";
            File destination = new File(dir, pictureName);
            filePath = destination.getAbsolutePath();

            FileOutputStream fOut;
            try {
                fOut = new FileOutputStream(destination);

                thumbnail.compress(Bitmap.CompressFormat.PNG, 85, fOut);
                fOut.flush();
                fOut.close();

            } catch (Exception e1) {
                e1.printStackTrace();
                // The file is missing or partial, so no path is returned.
                filePath = null;
            }
        }
        return filePath;
    }

    public void clearAllFiles() {
        filePathsToUpload.clear();
    }

    private static void copyFileUsingStream(File source, File dest) {
        InputStream is = null;
        OutputStream os = null;
        try {
            is = new FileInputStream(source);
            os = new FileOutputStream(dest);
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read returns zero or less, which marks the end of
            // the stream.
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
                os.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the live list, so later updates or clearAllFiles change what the caller holds.
     */
    public List<String> getFilesToUpload() {
        return filePathsToUpload;
    }

    public interface Listener {
        /**
         * The count is the number of selected paths; the bitmap is only set for camera results.
         */
        void selectedPictureUpdate(int requestCode, Bitmap thumbnail, String filePath, int count);

    }
}
