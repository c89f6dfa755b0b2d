/*
 * Saves a bitmap to a file on a background AsyncTask and reports the saved path to the caller.
 * When no path is given, savePicture asks the application for a timestamped path next to the
 * current image. The task creates any missing folders, writes the bitmap as JPEG and asks the
 * media scanner to index the file. When the scan finishes, it posts the callback through a Handler
 * to the thread that built the task.
 */
package com.elvilin.photomagic.domain.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;

import com.elvilin.photomagic.PhotoMagicApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaver {

    public static BitmapSaver Builder() {
        return new BitmapSaver();
    }

    public void savePicture(Context context, Bitmap bitmap,
                            String path, IOnSavePictureCallback listener) {
        // A null path makes the application generate a save path. That path stays fixed until it
        // is reset, so later saves overwrite the same file.
        if (path == null) {
            PhotoMagicApplication.getInstance().setNewFilePath();
            path = PhotoMagicApplication.getInstance().getFilePath();
        }
        new PictureSaveTask(context, bitmap, path, listener).execute();
    }

    public interface IOnSavePictureCallback {
        void onPictureSave(String path);
    }

    public class PictureSaveTask extends AsyncTask<Void, Void, Void> {

        Bitmap bitmap;
        String filePath;
        Context context;
        IOnSavePictureCallback listener;
        /**
         * new Handler() binds to the Looper of the thread that constructs the task, so
         * construction needs a thread with a Looper. The scan callback arrives on another thread,
         * and posting through this Handler moves onPictureSave back.
         */
        private final Handler handler;

        public PictureSaveTask(Context context,
                               Bitmap bitmap,
                               String filePath,
                               IOnSavePictureCallback listener) {
            this.context = context;
            this.bitmap = bitmap;
            this.filePath = filePath;
            this.listener = listener;
            handler = new Handler();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            File file = new File(filePath);
            try {
                // The mkdirs result is ignored. If the folder can't be made, the failure shows up
                // as an IOException from FileOutputStream.
                file.getParentFile().mkdirs();
                FileOutputStream out = new FileOutputStream(file);
                // Writes JPEG at quality 80, which drops any alpha channel.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.close();
                // The listener fires only after the media scan completes. If opening or closing
                // the file fails, it is never called.
                MediaScannerConnection.scanFile(context,
                        new String[]{file.toString()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {
                                if (listener != null) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Reports the path the task was given, not the path
                                            // the scanner passes back.
                                            listener.onPictureSave(filePath);
                                        }
                                    });
                                }
                            }
                        });
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
