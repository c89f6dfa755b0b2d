/*
 * Robolectric tests of the rotate tool on a 400x200 photo. Horizontal swipes and the two rotate
 * buttons change the shown angle, the loaded picture is redrawn at that angle, and the tick writes
 * the turned picture to the application's current file path. A photo that cannot be loaded closes
 * the screen with a toast.
 */
package com.elvilin.photomagic.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.elvilin.photomagic.PhotoMagicApplication;
import com.elvilin.photomagic.R;
import com.elvilin.photomagic.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static com.elvilin.photomagic.TestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = TestSupport.ShadowScanDone.class)
public class RotateImageActivityTest {

    @Test
    public void swipesTurnByFiveButtonsByNinetyAndTickSavesTheTurnedPicture() throws Exception {
        String photo = writePhoto("rotate.png", 400, 200);
        // The application's path is set as well as the intent extra, because the saved result is
        // read back through getFilePath.
        PhotoMagicApplication.getInstance().filePath = photo;
        RotateImageActivity activity = Robolectric.buildActivity(RotateImageActivity.class,
                new Intent().putExtra("file_path", photo)).setup().get();

        // Each 12-pixel step left adds 5 degrees and each step right takes 5 away: two left steps
        // give 10, then three right give 10 - 15 = -5.
        swipe(activity.fullImage, -12, 0, 2);
        assertEquals("10.0", activity.effectValue.getText().toString());
        swipe(activity.fullImage, 12, 0, 3);
        assertEquals("-5.0", activity.effectValue.getText().toString());
        // rotateLeft adds 90 (-5 + 90 = 85), and each rotateRight takes 90 away (85 - 180 = -95).
        click(activity, R.id.rotateLeft);
        assertEquals("85.0", activity.effectValue.getText().toString());
        click(activity, R.id.rotateRight);
        click(activity, R.id.rotateRight);
        assertEquals("-95.0", activity.effectValue.getText().toString());
        swipe(activity.fullImage, -12, 0, 1);
        // One step left adds 5 again: -95 + 5 = -90.
        assertEquals("-90.0", activity.effectValue.getText().toString());
        // Each angle turns the loaded picture, so the steps before do not add up in its size.
        Bitmap shown = ((BitmapDrawable) activity.fullImage.getDrawable()).getBitmap();
        // At -90 degrees the 400x200 photo is shown as 200 wide and 400 high.
        assertEquals(200, shown.getWidth());
        assertEquals(400, shown.getHeight());

        save(activity);
        assertTrue(activity.isFinishing());
        // The tick saves to the path the application now holds, and the decoded file keeps the
        // turned 200x400 size.
        Bitmap saved = BitmapFactory.decodeFile(PhotoMagicApplication.getInstance().getFilePath());
        assertEquals(200, saved.getWidth());
        assertEquals(400, saved.getHeight());
    }

    @Test
    public void aPhotoThatCannotBeLoadedClosesTheScreenWithAToast() {
        RotateImageActivity activity = Robolectric.buildActivity(RotateImageActivity.class,
                new Intent().putExtra("file_path", "/missing.png")).setup().get();
        // A path with no file behind it shows a load-error toast and finishes the screen.
        assertEquals("Some error while loading image", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
