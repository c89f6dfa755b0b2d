/*
 * Drives the crop screen through its aspect-ratio buttons on a 400x200 photo and checks that each
 * button switches the crop view to the matching mode. It then saves and checks the written file.
 * The photo path goes in twice, through the application's shared filePath and through the
 * file_path extra. The saved result is read back from the application's file path after the tick.
 */
package com.elvilin.photomagic.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.elvilin.photomagic.PhotoMagicApplication;
import com.elvilin.photomagic.R;
import com.elvilin.photomagic.TestSupport;
import com.isseiaoki.simplecropview.CropImageView.CropMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static com.elvilin.photomagic.TestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = TestSupport.ShadowScanDone.class)
public class CropImageActivityTest {

    @Test
    public void eachRatioButtonSetsTheFrameAndTickSavesTheCrop() throws Exception {
        String photo = writePhoto("crop.png", 400, 200);
        PhotoMagicApplication.getInstance().filePath = photo;
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class,
                new Intent().putExtra("file_path", photo)).setup().get();
        // Parallel to modes below: button i must select modes[i]. 1:1 is kept last so that the
        // frame in force at save time is square.
        int[] buttons = {R.id.ratio4x3, R.id.ratio3x4, R.id.ratio16x9, R.id.ratio9x16, R.id.fitImage,
                R.id.freeImage, R.id.ratio1x1};
        CropMode[] modes = {CropMode.RATIO_4_3, CropMode.RATIO_3_4, CropMode.RATIO_16_9, CropMode.RATIO_9_16,
                CropMode.RATIO_FIT_IMAGE, CropMode.RATIO_FREE, CropMode.RATIO_1_1};
        for (int i = 0; i < buttons.length; i++) {
            click(activity, buttons[i]);
            assertEquals(modes[i], activity.cropImageView.getCropMode());
        }

        // Saving must both finish the screen and write the crop where the application's file path
        // points.
        save(activity);
        assertTrue(activity.isFinishing());
        Bitmap saved = BitmapFactory.decodeFile(PhotoMagicApplication.getInstance().getFilePath());
        // With 1:1 last, the square frame on a 400x200 photo is bounded by the 200px height, so
        // the test expects a 200x200 crop.
        assertEquals(200, saved.getWidth());
        assertEquals(200, saved.getHeight());
    }
}
