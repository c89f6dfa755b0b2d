/*
 * Robolectric tests of the two ways the start screen gets a photo. The first way is the in-app
 * gallery, fed by MediaStore rows the test inserts. The second is a camera app's thumbnail, which
 * the start screen saves to external storage. In both paths the start screen is started for a
 * result, and the test plays that result back through the start screen's shadow. The test then
 * checks which editor is opened and what path the application singleton holds. The gallery loads
 * off the main thread, so its checks poll with waitFor instead of idling once.
 */
package com.elvilin.photomagic.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elvilin.photomagic.PhotoMagicApplication;
import com.elvilin.photomagic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static com.elvilin.photomagic.TestSupport.click;
import static com.elvilin.photomagic.TestSupport.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking a photo on the start screen: from the in-app gallery or from a camera app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickTest {
    /**
     * The application instance whose content resolver and package manager the tests seed with
     * images and a fake camera.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private PhotoMagicActivity startScreen() {
        // Setup queues a permission request, which is dropped here so each test's first queued
        // intent comes from its own click.
        PhotoMagicActivity start = Robolectric.buildActivity(PhotoMagicActivity.class).setup().get();
        shadowOf(start).clearNextStartedActivities();
        return start;
    }

    /** Clicks a start screen button and returns the request it started. */
    private static ShadowActivity.IntentForResult request(PhotoMagicActivity start, int button) {
        // The request is taken and the queue cleared right away, so a later getNextStartedActivity
        // only sees what the result handling starts.
        click(start, button);
        ShadowActivity.IntentForResult request = shadowOf(start).getNextStartedActivityForResult();
        shadowOf(start).clearNextStartedActivities();
        return request;
    }

    /**
     * Waits up to 200 rounds, about 10 s, for a loading condition. Each round runs 50 ms of posted
     * main-looper work and then really sleeps 50 ms so background loading threads can progress.
     * The final assert fails the test if the condition never holds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void galleryListsNewestFirstWithDateAndThumbnailAndTapOpensEditor() throws Exception {
        // The two photos differ in date and size (40x20 and 400x200), so the order and the
        // thumbnail both show which row came first.
        addImage("older.png", 1600000000L, 40);
        String newer = addImage("newer.png", 1699963200L, 400);

        PhotoMagicActivity start = startScreen();
        ShadowActivity.IntentForResult pick = request(start, R.id.openGallery);
        // The activity is only created, not started, so the state before loading begins (spinner
        // shown, grid hidden) can be checked.
        ActivityController<LocalGalleryActivity> screen = Robolectric.buildActivity(LocalGalleryActivity.class, pick.intent).create();
        LocalGalleryActivity gallery = screen.get();
        final GridView grid = gallery.findViewById(R.id.gridview);
        View loader = ((ViewGroup) gallery.findViewById(R.id.overlayView)).getChildAt(0);
        assertTrue(loader instanceof ProgressBar);
        assertEquals(View.VISIBLE, loader.getVisibility());
        assertEquals(View.INVISIBLE, grid.getVisibility());

        screen.start().resume().visible();
        // Loading is finished once both cells exist and the first cell's thumbnail has its final
        // 175-pixel width.
        waitFor(() -> grid.getChildCount() == 2 && thumbnail(grid).getWidth() == 175);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, grid.getVisibility());
        // The spinner is removed from the overlay, not just hidden, once the grid is filled.
        assertNull(loader.getParent());
        // DATE_ADDED is in seconds; the cell shows that day as dd/MM/yyyy.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date(1699963200000L)), date(grid, 0));
        // The older photo comes second, so the rows are sorted newest first.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date(1600000000000L)), date(grid, 1));
        Bitmap thumb = thumbnail(grid);
        // x = 40 falls on the red side and x = 135 on the blue side of the newest photo's
        // thumbnail.
        assertEquals(Color.RED, thumb.getPixel(40, 87));
        assertEquals(Color.BLUE, thumb.getPixel(135, 87));

        // Taps check and uncheck photos, the title counts them, and Up returns the checked ones.
        View older = grid.getChildAt(1).findViewById(R.id.imageView1);
        // Clicking older, then newer, checks both photos; clicking older again unchecks it,
        // leaving only the newer one.
        older.performClick();
        grid.getChildAt(0).findViewById(R.id.imageView1).performClick();
        assertEquals("2 Selected", gallery.getSupportActionBar().getTitle());
        older.performClick();
        assertEquals("1 Selected", gallery.getSupportActionBar().getTitle());
        assertFalse(gallery.isFinishing());
        ShadowActivity galleryShadow = shadowOf(gallery);
        // Up on the action bar finishes the gallery with the checked paths as the result.
        galleryShadow.clickMenuItem(android.R.id.home);
        assertTrue(gallery.isFinishing());
        assertEquals(Arrays.asList(newer), galleryShadow.getResultIntent().getStringArrayListExtra("result"));
        // The result is played back with the original pick intent, so the start screen sees
        // request code 998 and opens the editor on the first returned path.
        shadowOf(start).receiveResult(pick.intent, galleryShadow.getResultCode(), galleryShadow.getResultIntent());
        assertEquals(PhotoEditorActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertEquals(newer, PhotoMagicApplication.getInstance().getFilePath());

        // A cancelled pick (back on the gallery) opens nothing and keeps the photo.
        shadowOf(start).receiveResult(request(start, R.id.openGallery).intent, Activity.RESULT_CANCELED, null);
        // A cancelled result carries no data, so nothing is started and the stored path from the
        // last pick stays.
        assertNull(shadowOf(start).getNextStartedActivity());
        assertEquals(newer, PhotoMagicApplication.getInstance().getFilePath());
    }

    /** A MediaStore image row (Pictures/) added on the given date (seconds), with a width x width/2 photo at its path. */
    private String addImage(String name, long dateAdded, int width) throws Exception {
        // The name, type and folder go in on insert; DATE_ADDED is written by a separate update on
        // the new row.
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        row.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/");
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        row.clear();
        row.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
        app.getContentResolver().update(uri, row, null, null);
        // The DATA column gives the file path the provider assigned to the row. The photo is
        // written under that file name, so the path returned here is the one the gallery later
        // hands back.
        Cursor stored = app.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        stored.moveToFirst();
        // Width 400 makes a 400x200 photo, width 40 a 40x20 one.
        String path = writePhoto(new File(stored.getString(0)).getName(), width, width / 2);
        stored.close();
        return path;
    }

    /**
     * Reads the bitmap in the first grid cell, which holds the newest photo.
     */
    private static Bitmap thumbnail(GridView grid) {
        ImageView image = grid.getChildAt(0).findViewById(R.id.imageView1);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    /**
     * Reads the date text of the cell at the given grid position.
     */
    private static String date(GridView grid, int position) {
        return ((TextView) grid.getChildAt(position).findViewById(R.id.photoCreationDate)).getText().toString();
    }

    @Test
    public void cameraThumbnailIsSavedAsMd5PngAndOpensEditorAndMissingThumbnailToasts() throws Exception {
        // A fake camera activity is registered for ACTION_IMAGE_CAPTURE so the capture intent
        // resolves, and external storage is marked mounted so the thumbnail can be saved.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        PhotoMagicActivity start = startScreen();
        ShadowActivity.IntentForResult capture = request(start, R.id.openCamera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The camera is started for a result with request code 999, unlike the gallery's 998.
        assertEquals(999, capture.requestCode);

        Bitmap thumbnail = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        thumbnail.eraseColor(Color.GREEN);
        // The expected file name is the MD5 of the bitmap's generation id plus "-Picture". %032x
        // pads the BigInteger back to 32 hex digits when the digest starts with zero bytes.
        String name = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest((thumbnail.getGenerationId() + "-Picture").getBytes("UTF-8"))));
        // A camera result carries its thumbnail as the "data" extra.
        shadowOf(start).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        // The thumbnail is saved as <md5>.png under data/com.elvilin.photomagic/ on external
        // storage.
        File saved = new File(Environment.getExternalStorageDirectory(), "data/com.elvilin.photomagic/" + name + ".png");
        Bitmap stored = BitmapFactory.decodeFile(saved.getPath());
        // The saved file keeps the thumbnail's 8-pixel width, and its centre pixel (4, 3) stays
        // green.
        assertEquals(8, stored.getWidth());
        assertEquals(Color.GREEN, stored.getPixel(4, 3));
        assertEquals(PhotoEditorActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertEquals(saved.getAbsolutePath(), PhotoMagicApplication.getInstance().getFilePath());

        // An OK result whose extras have no "data" bitmap only shows a toast.
        shadowOf(start).receiveResult(request(start, R.id.openCamera).intent, Activity.RESULT_OK,
                new Intent().putExtras(new Bundle()));
        assertEquals("No photo captured.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(start).getNextStartedActivity());

        // A thumbnail that cannot be written (a file stands where its folder goes) opens nothing.
        File folder = saved.getParentFile();
        // The folder is emptied and deleted, then replaced by a plain file, so saving the next
        // thumbnail into it fails.
        for (File file : folder.listFiles()) {
            file.delete();
        }
        folder.delete();
        folder.createNewFile();
        shadowOf(start).receiveResult(request(start, R.id.openCamera).intent, Activity.RESULT_OK,
                new Intent().putExtra("data", thumbnail));
        assertEquals("No photo captured.", ShadowToast.getTextOfLatestToast());
        // The failed save shows the same toast as a missing thumbnail and starts no editor.
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
