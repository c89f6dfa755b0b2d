/*
 * Checks the effect screen on a 400x200 photo. The list must show one thumbnail per effect,
 * tapping the third must put a monochrome filter on the full-size preview, and the tick must write
 * the filtered image to the application's file path. The wide screen qualifier gives the list room
 * for every item, since a RecyclerView only creates child views for the items it lays out.
 */
package com.elvilin.photomagic.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.elvilin.photomagic.PhotoMagicApplication;
import com.elvilin.photomagic.R;
import com.elvilin.photomagic.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;

import static com.elvilin.photomagic.TestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = TestSupport.ShadowScanDone.class, qualifiers = "w1200dp-h800dp")
public class EffectImageActivityTest {

    @Test
    public void listShowsElevenThumbnailsTapPreviewsEffectAndTickSaves() throws Exception {
        String photo = writePhoto("effect.png", 400, 200);
        PhotoMagicApplication.getInstance().filePath = photo;
        EffectImageActivity activity = Robolectric.buildActivity(EffectImageActivity.class,
                new Intent().putExtra("file_path", photo)).setup().get();
        // The list's children are inspected only after this idle step, so the adapter has bound
        // every visible item.
        idle();

        assertEquals(11, activity.effectRecyclerView.getChildCount());
        for (int i = 0; i < 11; i++) {
            ImageView thumb = activity.effectRecyclerView.getChildAt(i).findViewById(R.id.effectImage);
            Bitmap bitmap = ((BitmapDrawable) thumb.getDrawable()).getBitmap();
            // Thumbnails are a quarter of the photo on each side: 400x200 becomes 100x50, which
            // keeps the 2:1 shape.
            assertEquals(100, bitmap.getWidth());
            assertEquals(50, bitmap.getHeight());
        }
        // The test expects item 2 to carry the monochrome filter, with full intensity and the
        // given RGBA colour.
        activity.effectRecyclerView.getChildAt(2).findViewById(R.id.effectImage).performClick();
        GPUImageMonochromeFilter mono = (GPUImageMonochromeFilter) activity.fullImage.getFilter();
        assertEquals(1.0f, mono.getIntensity(), 0);
        assertArrayEquals(new float[]{0.6f, 0.45f, 0.3f, 1.0f}, mono.getColor(), 0);

        save(activity);
        assertTrue(activity.isFinishing());
        Bitmap saved = BitmapFactory.decodeFile(PhotoMagicApplication.getInstance().getFilePath());
        // The saved file takes the size of the preview view, not the 400x200 source, so the output
        // follows the on-screen rendering.
        assertEquals(activity.fullImage.getWidth(), saved.getWidth());
        assertEquals(activity.fullImage.getHeight(), saved.getHeight());
    }
}
