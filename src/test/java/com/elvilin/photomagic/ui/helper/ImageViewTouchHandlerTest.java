/*
 * Tests that the touch handler turns a drag into one start, direction steps along a single axis,
 * and one end. The first axis to move far enough from the touch-down point locks the gesture, so
 * later moves on the other axis fire nothing. Two drags are fed in, one vertical and one
 * horizontal.
 */
package com.elvilin.photomagic.ui.helper;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ImageViewTouchHandlerTest {

    private final List<String> moves = new ArrayList<>();
    private final ImageViewTouchHandler handler = new ImageViewTouchHandler();

    private void touch(int action, float x, float y) {
        // Once a listener is set, every event must be consumed.
        assertTrue(handler.onTouch(null, MotionEvent.obtain(0, 0, action, x, y, 0)));
    }

    @Test
    public void firstAxisPastTenPixelsLocksTheGestureAndEachStepFiresOnce() {
        // Before any listener is set, a touch-down is not consumed.
        assertFalse(handler.onTouch(null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        handler.setMoveEventListener(new ImageViewTouchHandler.IOnGpuImageMoveListener() {
            public boolean onTouch(View v, MotionEvent e) { return false; }
            public void onMoveLeft() { moves.add("left"); }
            public void onMoveRight() { moves.add("right"); }
            public void onMoveTop() { moves.add("top"); }
            public void onMoveBottom() { moves.add("bottom"); }
            public void onMoveStart() { moves.add("start"); }
            public void onMoveEnd() { moves.add("end"); }
        });
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        // An 8-pixel move on both axes stays below the threshold and records nothing.
        touch(MotionEvent.ACTION_MOVE, 108, 108);
        touch(MotionEvent.ACTION_MOVE, 108, 125);
        // The vertical lock makes the large x change here fire no step; the expected list records
        // top for the earlier y increase and bottom for the later decrease.
        touch(MotionEvent.ACTION_MOVE, 150, 130);
        touch(MotionEvent.ACTION_MOVE, 150, 110);
        touch(MotionEvent.ACTION_UP, 150, 110);
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        // An 11-pixel move left locks this drag to the x axis, so the 50-pixel y move after it
        // fires nothing.
        touch(MotionEvent.ACTION_MOVE, 89, 100);
        touch(MotionEvent.ACTION_MOVE, 89, 150);
        touch(MotionEvent.ACTION_MOVE, 120, 150);
        touch(MotionEvent.ACTION_UP, 120, 150);
        assertEquals(Arrays.asList("start", "top", "bottom", "end", "start", "left", "right", "end"), moves);
    }
}
