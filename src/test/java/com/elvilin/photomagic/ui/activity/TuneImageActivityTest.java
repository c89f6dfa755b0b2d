/*
 * Robolectric test of the tune tool on a 400x200 photo. Vertical drags on the image show the tune
 * list and move between tunes one row at a time, while horizontal drags step the chosen tune's
 * value. The value is mirrored in the list row and in the GPUImage filter group. Holding the
 * original button shows the unfiltered image, and the tick saves the tuned picture.
 */
package com.elvilin.photomagic.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elvilin.photomagic.PhotoMagicApplication;
import com.elvilin.photomagic.R;
import com.elvilin.photomagic.TestSupport;
import com.elvilin.photomagic.domain.helper.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

import static com.elvilin.photomagic.TestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = TestSupport.ShadowScanDone.class)
public class TuneImageActivityTest {

    /**
     * Sends a single touch event at x = 100 and the given y, with down and event time both 0.
     */
    private static void touch(View view, int action, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, y, 0));
    }

    @Test
    public void swipesPickTuneAndStepItHoldingShowsOriginalAndTickSaves() throws Exception {
        String photo = writePhoto("tune.png", 400, 200);
        PhotoMagicApplication.getInstance().filePath = photo;
        TuneImageActivity activity = Robolectric.buildActivity(TuneImageActivity.class,
                new Intent().putExtra("file_path", photo)).setup().get();
        // Brightness is the tune chosen when the screen opens.
        assertEquals("BRIGHTNESS", activity.effectName.getText().toString());
        // One list row is 48 dp, converted to pixels for the current density.
        int row = (int) Utility.dipToPixels(activity, 48);
        ListView list = activity.findViewById(R.id.tuneModeListView);
        assertFalse(list.isShown());
        // A 12-pixel upward drag shows the tune list, and lifting the finger hides it again.
        touch(activity.fullImage, MotionEvent.ACTION_DOWN, 200);
        touch(activity.fullImage, MotionEvent.ACTION_MOVE, 188);
        assertTrue(list.isShown());
        touch(activity.fullImage, MotionEvent.ACTION_UP, 188);
        assertFalse(list.isShown());

        // Each upward drag of one row moves the next tune under the bar.
        String[] names = {"CONTRAST", "SATURATION", "SHADOW", "HIGHLIGHT", "TINT", "WARMTH"};
        for (String name : names) {
            // Four quarter-row steps make one full row upward.
            swipe(activity.fullImage, 0, -row / 4f, 4);
            assertEquals(name, activity.effectName.getText().toString());
        }
        // Back down to Contrast, then three steps to the right.
        swipe(activity.fullImage, 0, row / 4f, 4 * 5);
        assertEquals("CONTRAST", activity.effectName.getText().toString());
        // Here each 12-pixel step right adds 1, so three steps give 3.0.
        swipe(activity.fullImage, 12, 0, 3);
        assertEquals("3.0", activity.effectValue.getText().toString());
        // The list row is updated through posted work, so the looper runs before it is read.
        idle();
        TextView contrastRow = list.getChildAt(1).findViewById(R.id.tuneTypeValue);
        assertEquals("3", contrastRow.getText().toString());
        GPUImageFilterGroup group = (GPUImageFilterGroup) activity.fullImage.getFilter();
        // The contrast filter is second in the group, and value 3 gives contrast 1.03.
        assertEquals(1.03f, ((GPUImageContrastFilter) group.getFilters().get(1)).getContrast(), 1e-4);

        touch(activity.viewOriginal, MotionEvent.ACTION_DOWN, 5);
        // While the button is held, a plain GPUImageFilter replaces the group.
        assertEquals(GPUImageFilter.class, activity.fullImage.getFilter().getClass());
        touch(activity.viewOriginal, MotionEvent.ACTION_UP, 5);
        // On release, the same group instance comes back, so the tuned values are not rebuilt or
        // lost.
        assertSame(group, activity.fullImage.getFilter());

        save(activity);
        assertTrue(activity.isFinishing());
        String saved = PhotoMagicApplication.getInstance().getFilePath();
        // The saved bitmap is as wide as the image view, not as the 400-pixel source.
        assertEquals(activity.fullImage.getWidth(), BitmapFactory.decodeFile(saved).getWidth());
    }
}
