package com.elvilin.photomagic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared test fixtures: photo files on external storage and clicks that Butter Knife accepts. */
public class TestSupport {

    /** Writes a width x height PNG, left half red and right half blue, and returns its path. */
    public static String writePhoto(String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        for (int x = width / 2; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, Color.BLUE);
            }
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Butter Knife's click listener drops a second click until the main looper idles. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Of the views in a fragment host, only the shown fragment's view is visible. */
    public static void onlyShown(Activity activity, int host, View shown) {
        ViewGroup container = activity.findViewById(host);
        for (int i = 0; i < container.getChildCount(); i++) {
            assertEquals(container.getChildAt(i) == shown, container.getChildAt(i).isShown());
        }
    }

    /** Shows the tool screen's help, then closes the screen with revert. */
    public static void helpThenRevert(Activity screen) {
        click(screen, R.id.info);
        assertEquals("Help", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        click(screen, R.id.revertEffect);
        assertTrue(screen.isFinishing());
    }

    /** Picks the item-th tool from the screen's tool list and returns the intent that it started. */
    public static Intent switchTool(Activity screen, int item) {
        click(screen, R.id.filterChange);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Puts a finger down on the view, moves it steps times by (dx, dy) px and lifts it. */
    public static void swipe(View view, float dx, float dy, int steps) {
        float x = 100, y = 200;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 0; i < steps; i++) {
            x += dx;
            y += dy;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** AsyncTasks wait for the returned executor's runAll(). */
    public static PausedExecutorService pauseBackground() {
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        return background;
    }

    /** Taps a tool screen's tick (R.id.applyEffect) and lets its save run to the end. */
    public static void save(Activity activity) {
        PausedExecutorService background = pauseBackground();
        activity.findViewById(R.id.applyEffect).performClick();
        background.runAll();
        idle();
    }

    /** Robolectric's media scanner records the paths but never calls back; this one also reports each scan as done. */
    @Implements(MediaScannerConnection.class)
    public static class ShadowScanDone extends ShadowMediaScannerConnection {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            ShadowMediaScannerConnection.scanFile(context, paths, mimeTypes, callback);
            for (String path : paths) {
                callback.onScanCompleted(path, Uri.fromFile(new File(path)));
            }
        }
    }
}
