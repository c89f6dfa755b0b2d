/*
 * Application subclass that starts crash reporting and loads font assets at launch, and keeps a
 * process-wide path for the image being edited. Other code reaches it through getInstance, which
 * returns null before onCreate has run. getFilePath returns the generated save path once
 * setNewFilePath has run, and the original filePath otherwise. filePath must be set before
 * setNewFilePath is called.
 */
package com.elvilin.photomagic;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.elvilin.photomagic.domain.helper.Utility;
import com.elvilin.photomagic.ui.pojo.FontManager;

import io.fabric.sdk.android.Fabric;

import java.io.File;

public class PhotoMagicApplication extends Application {

    private static PhotoMagicApplication mInstance;

    public String filePath;

    private String newFilePath;

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        mInstance = this;
        FontManager.init(this.getResources().getAssets());
    }

    public static PhotoMagicApplication getInstance() {
        return mInstance;
    }

    public String getFilePath() {
        return newFilePath == null ? filePath : newFilePath;
    }

    public void setNewFilePath() {
        if (newFilePath == null) {
            File file = new File(filePath);
            // The path is the source file's folder plus the current time in milliseconds and
            // ".png". It is built only once until resetNewFilePath, so repeated saves reuse the
            // same name.
            newFilePath = file.getParent() + "/" + Utility.getCurrentDateTime().getTime() + ".png";
        }
    }

    public void resetNewFilePath() {
        newFilePath = null;
    }
}
