/*
 * Robolectric tests of the collage screen, opened the same way the start screen's Collage button
 * opens it. Helpers gather the PanZoomView tiles of the current layout fragment, build
 * multi-finger touch events, and fake gallery results carrying a "result" path list. Tests cover
 * the nine layouts and their empty tiles, gallery picks under request code 998, drag and pinch on
 * a filled tile, the background colour, and saving the collage to a file that opens full screen.
 */
package com.elvilin.photomagic.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.TestSupport;
import com.elvilin.photomagic.ui.customview.PanZoomView;
import com.elvilin.photomagic.ui.fragment.FourLeftMixFragment;
import com.elvilin.photomagic.ui.fragment.FourRightMixFragment;
import com.elvilin.photomagic.ui.fragment.HorizontalThreeCollageFragment;
import com.elvilin.photomagic.ui.fragment.SquareFiveCollageFragment;
import com.elvilin.photomagic.ui.fragment.SquareFourCollageFragment;
import com.elvilin.photomagic.ui.fragment.ThreeLeftMixFragment;
import com.elvilin.photomagic.ui.fragment.ThreeRightMixFragment;
import com.elvilin.photomagic.ui.fragment.ThreeTopMixFragment;
import com.elvilin.photomagic.ui.fragment.VerticalThreeCollageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.elvilin.photomagic.TestSupport.click;
import static com.elvilin.photomagic.TestSupport.idle;
import static com.elvilin.photomagic.TestSupport.onlyShown;
import static com.elvilin.photomagic.TestSupport.save;
import static com.elvilin.photomagic.TestSupport.writePhoto;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageActivityTest {

    /** Opens the collage screen the way the start screen's Collage button does. */
    private static CollageActivity open() {
        PhotoMagicActivity start = Robolectric.buildActivity(PhotoMagicActivity.class).setup().get();
        // Clears anything started during setup, so the next started activity is the one launched
        // by the click.
        shadowOf(start).clearNextStartedActivities();
        click(start, R.id.collageCreator);
        Intent intent = shadowOf(start).getNextStartedActivity();
        // Built from the recorded intent, so any extras the start screen set are delivered.
        return Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
    }

    private static List<PanZoomView> tiles(CollageActivity activity) {
        List<PanZoomView> tiles = new ArrayList<>();
        // Depth-first walk from the fragment's root view, so tiles come in view-tree order and
        // get(0) is the first tile in that tree.
        collect(activity.collageFragment.getView(), tiles);
        return tiles;
    }

    private static void collect(View view, List<PanZoomView> tiles) {
        if (view instanceof PanZoomView) {
            tiles.add((PanZoomView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), tiles);
            }
        }
    }

    /** Sends one touch event with a finger at each (x, y) pair, in the view's own coordinates. */
    private static void touch(View view, int action, float... xy) {
        // Pairs are counted with integer division, so an odd trailing value is ignored.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow argument order, matching the pointer index that the POINTER_DOWN
            // and POINTER_UP actions carry in their shifted bits.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Both times are 0, meta and button state 0, precision 1 in x and y, and device id, edge
        // flags and flags 0, with the source set to the touchscreen.
        MotionEvent event = MotionEvent.obtain(0, 0, action, count, properties, coords,
                0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
        view.dispatchTouchEvent(event);
        // dispatchTouchEvent handles the event synchronously, so the pooled event can go back to
        // the pool straight after.
        event.recycle();
    }

    private static void tap(View view) {
        // A press and release at the centre with no move, so PanZoomView treats it as a tap and an
        // empty tile reports a click.
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f);
        // Runs whatever the tap posted to the main looper before the test checks for started
        // activities.
        idle();
    }

    private static Intent picked(String... paths) {
        // Without paths this gives an empty list, not a missing extra; the tests use both cases.
        return new Intent().putStringArrayListExtra("result", new ArrayList<>(Arrays.asList(paths)));
    }

    private static float[] values(PanZoomView tile) {
        float[] values = new float[9];
        // getValues fills the 3x3 matrix row by row; the tests index it with Matrix.MSCALE_X,
        // MTRANS_X and similar constants.
        tile.getImageMatrix().getValues(values);
        return values;
    }

    private static CollageActivity openWithPhotoInFirstTile() throws Exception {
        CollageActivity activity = open();
        tap(tiles(activity).get(0));
        // receiveResult routes the result to onActivityResult with the request code of the started
        // intent; the 200x100 photo fills tile 0.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(),
                Activity.RESULT_OK, picked(writePhoto("first.png", 200, 100)));
        return activity;
    }

    @Test
    public void startsOnThreeHorizontalAndListsNineLayoutsThatShowTheirEmptyTiles() {
        CollageActivity activity = open();
        assertTrue(activity.collageFragment instanceof HorizontalThreeCollageFragment);
        assertEquals(3, tiles(activity).size());

        RecyclerView list = activity.collageRecyclerView;
        assertEquals(9, list.getAdapter().getItemCount());
        Class<?>[] shown = new Class<?>[9];
        int[] tileCounts = new int[9];
        for (int i = 0; i < 9; i++) {
            // The list is scrolled first because findViewHolderForAdapterPosition returns null for
            // positions that are not laid out.
            list.scrollToPosition(i);
            idle();
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.emojiImage).performClick();
            idle();
            // The fragment the manager holds in the host must be the same class as the activity's
            // collageFragment field.
            shown[i] = activity.getSupportFragmentManager().findFragmentById(R.id.collageFragment).getClass();
            assertEquals(shown[i], activity.collageFragment.getClass());
            onlyShown(activity, R.id.collageFragment, activity.collageFragment.getView());
            for (PanZoomView tile : tiles(activity)) {
                // Every freshly chosen layout starts with empty tiles; the counter records how
                // many tiles each layout has.
                assertNull(tile.getDrawable());
                tileCounts[i]++;
            }
        }
        assertArrayEquals(new Class<?>[]{HorizontalThreeCollageFragment.class, VerticalThreeCollageFragment.class,
                SquareFourCollageFragment.class, SquareFiveCollageFragment.class, ThreeLeftMixFragment.class,
                ThreeRightMixFragment.class, ThreeTopMixFragment.class, FourLeftMixFragment.class,
                FourRightMixFragment.class}, shown);
        assertArrayEquals(new int[]{3, 3, 4, 5, 3, 3, 3, 4, 4}, tileCounts);

        // A tap on the gap between the first and third tiles of "four square" opens nothing.
        activity.onEmojiSelected(R.drawable.four_square_collage);
        idle();
        View host = activity.findViewById(R.id.collageFragment);
        View first = tiles(activity).get(0), third = tiles(activity).get(2);
        int[] at = new int[2], top = new int[2], bottom = new int[2];
        host.getLocationInWindow(at);
        first.getLocationInWindow(top);
        third.getLocationInWindow(bottom);
        // x is the horizontal centre of the first tile and y is halfway between that tile's bottom
        // and the third tile's top, both shifted into host coordinates. For example, with a first
        // tile at top 100 and height 200 and a third tile at 310, y = (100 + 200 + 310) / 2 = 305
        // minus the host's top.
        float x = top[0] - at[0] + first.getWidth() / 2f, y = (top[1] + first.getHeight() + bottom[1]) / 2f - at[1];
        shadowOf(activity).clearNextStartedActivities();
        touch(host, MotionEvent.ACTION_DOWN, x, y);
        touch(host, MotionEvent.ACTION_UP, x, y);
        idle();
        // The touch falls in the gap, not on a tile, so no gallery is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(activity, R.id.effectTypeLayout);
        // Each click on effectTypeLayout flips the layout list between invisible and visible and
        // swaps the label to match.
        assertEquals(View.INVISIBLE, activity.collageLayout.getVisibility());
        assertEquals("Show Collage", activity.effectName.getText().toString());
        click(activity, R.id.effectTypeLayout);
        assertEquals(View.VISIBLE, activity.collageLayout.getVisibility());
        assertEquals("Hide Collage", activity.effectName.getText().toString());
    }

    @Test
    public void tappedEmptyTileOpensGalleryAndThePickFillsItButACancelDoesNot() throws Exception {
        CollageActivity activity = open();
        ShadowActivity shadow = shadowOf(activity);
        List<PanZoomView> tiles = tiles(activity);
        String photo = writePhoto("pick.png", 200, 100);

        tap(tiles.get(1));
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(LocalGalleryActivity.class.getName(), gallery.intent.getComponent().getClassName());
        // 998 is the request code the activity expects back in onActivityResult.
        assertEquals(998, gallery.requestCode);
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, picked(photo));
        assertNull(tiles.get(0).getDrawable());
        // The intrinsic width of 200 identifies the picked photo; only the tapped tile is filled.
        assertEquals(200, tiles.get(1).getDrawable().getIntrinsicWidth());
        assertNull(tiles.get(2).getDrawable());

        tap(tiles.get(2));
        // A cancelled result leaves the tile empty even when it carries a path.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED, picked(photo));
        assertNull(tiles.get(2).getDrawable());
    }

    @Test
    public void pickedPathIsTheFirstOfTheGalleryResultAndOnlyEmptyTilesAskForOne() throws Exception {
        CollageActivity activity = open();
        ShadowActivity shadow = shadowOf(activity);
        List<PanZoomView> tiles = tiles(activity);
        String first = writePhoto("a.png", 40, 20);
        String second = writePhoto("b.png", 60, 20);

        // The last tapped tile is the one the pick fills.
        tap(tiles.get(0));
        tap(tiles.get(2));
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, picked(first));
        assertNull(tiles.get(0).getDrawable());
        assertEquals(40, tiles.get(2).getDrawable().getIntrinsicWidth());

        // Another request, no list, an empty list and no data leave the tile empty; of two paths
        // the first fills it.
        tap(tiles.get(1));
        // Request code 999 is ignored even with a valid path.
        activity.onActivityResult(999, Activity.RESULT_OK, picked(first));
        // This result has no "result" extra, the next has an empty list and the one after has null
        // data; none of them fills the tile.
        activity.onActivityResult(998, Activity.RESULT_OK, new Intent());
        activity.onActivityResult(998, Activity.RESULT_OK, picked());
        activity.onActivityResult(998, Activity.RESULT_OK, null);
        assertNull(tiles.get(1).getDrawable());
        // Of two paths, the first one, 60 px wide, fills the tile.
        activity.onActivityResult(998, Activity.RESULT_OK, picked(second, first));
        assertEquals(60, tiles.get(1).getDrawable().getIntrinsicWidth());

        // A filled tile and a drag over an empty one do not open the gallery.
        shadow.clearNextStartedActivities();
        // Tile 1 now holds a photo, so tapping it pans instead of opening the gallery.
        tap(tiles.get(1));
        touch(tiles.get(0), MotionEvent.ACTION_DOWN, 10, 10);
        // A 70 px move passes the touch slop, marking a drag, so the release on the empty tile
        // reports no click.
        touch(tiles.get(0), MotionEvent.ACTION_MOVE, 10, 80);
        touch(tiles.get(0), MotionEvent.ACTION_UP, 10, 80);
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void dragMovesAndPinchZoomsThePhotoInATile() throws Exception {
        CollageActivity activity = openWithPhotoInFirstTile();
        PanZoomView tile = tiles(activity).get(0);
        // Reading the matrix before any touch is safe to compare with: the first touch copies the
        // centre-crop placement into the matrix unchanged.
        float[] before = values(tile);

        touch(tile, MotionEvent.ACTION_DOWN, 20, 20);
        // The moves add (20, 10) and then (10, 30), a total translation of (30, 40) with the scale
        // unchanged.
        touch(tile, MotionEvent.ACTION_MOVE, 40, 30);
        touch(tile, MotionEvent.ACTION_MOVE, 50, 60);
        touch(tile, MotionEvent.ACTION_UP, 50, 60);
        float[] dragged = values(tile);
        assertEquals(before[Matrix.MSCALE_X], dragged[Matrix.MSCALE_X], 0.001f);
        assertEquals(before[Matrix.MTRANS_X] + 30, dragged[Matrix.MTRANS_X], 0.001f);
        assertEquals(before[Matrix.MTRANS_Y] + 40, dragged[Matrix.MTRANS_Y], 0.001f);

        float x = tile.getWidth() / 2f, y = tile.getHeight() / 2f;
        touch(tile, MotionEvent.ACTION_DOWN, x - 150, y);
        // The second finger goes down with pointer index 1 shifted into the action bits; the
        // fingers start 300 px apart.
        touch(tile, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 150, y, x + 150, y);
        for (int d = 175; d <= 300; d += 25) {
            // d runs 175, 200, ..., 300, spreading the span from 300 px to 600 px over six moves;
            // the test asks only for more than 1.5 times the old scale.
            touch(tile, MotionEvent.ACTION_MOVE, x - d, y, x + d, y);
        }
        // Lifting pointer 1 first leaves finger 0 down, so panning continues from it.
        touch(tile, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 300, y, x + 300, y);
        touch(tile, MotionEvent.ACTION_UP, x - 300, y);
        float[] zoomed = values(tile);
        assertTrue(zoomed[Matrix.MSCALE_X] > dragged[Matrix.MSCALE_X] * 1.5f);
        // Equal x and y scales show the pinch zoom keeps the aspect ratio.
        assertEquals(zoomed[Matrix.MSCALE_X], zoomed[Matrix.MSCALE_Y], 0.001f);
    }

    @Test
    public void chosenColourFillsTheCollageBackground() {
        CollageActivity activity = open();
        // One layout with three tiles and one with five, so the background check runs on two
        // different tile arrangements.
        for (int layout : new int[]{R.drawable.three_horizontal_collage, R.drawable.five_square_collage}) {
            activity.onEmojiSelected(layout);
            idle();
            click(activity, R.id.colorBackground);
            GridView grid = findGrid(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            // The colour is read from the adapter at position 5 and the same position is clicked.
            int colour = (Integer) grid.getAdapter().getItem(5);
            grid.performItemClick(grid.getChildAt(5), 5, 5);
            idle();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // The test expects pixel (1, 1) of the collage bitmap to show the background in both
            // layouts, and the colour dialog to close after the pick.
            assertEquals(colour, activity.collageFragment.getCollageBitmap().getPixel(1, 1));
        }
    }

    private static GridView findGrid(View view) {
        // Depth-first search that returns the first GridView found, or null if the tree has none.
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView grid = findGrid(((ViewGroup) view).getChildAt(i));
                if (grid != null) {
                    return grid;
                }
            }
        }
        return null;
    }

    @Test
    @Config(shadows = TestSupport.ShadowScanDone.class)
    public void tickSavesTheCollageAndOpensItFullScreen() throws Exception {
        CollageActivity activity = openWithPhotoInFirstTile();
        View collage = activity.collageFragment.getView();

        // save pauses background work, taps the tick, runs the task to the end and idles the
        // looper.
        save(activity);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), viewer.getComponent().getClassName());
        String path = viewer.getStringExtra("file_path");
        File dir = new File(Environment.getExternalStorageDirectory(), "data/com.elvilin.photomagic");
        assertEquals(dir, new File(path).getParentFile());
        // The file name is "Photo" followed by digits, in the app's folder under external storage.
        assertTrue(new File(path).getName().matches("Photo\\d+\\.png"));
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(collage.getWidth(), saved.getWidth());
        assertEquals(collage.getHeight(), saved.getHeight());
        View tile = tiles(activity).get(0);
        // A quarter of the way across the first tile falls in the red left half of the 200x100
        // photo; the colour thresholds leave room for scaling and blending.
        int pixel = saved.getPixel(tile.getLeft() + tile.getWidth() / 4, tile.getTop() + tile.getHeight() / 2);
        assertTrue(Color.red(pixel) > 200 && Color.blue(pixel) < 60);
        assertTrue(activity.isFinishing());
        assertEquals("File updated.", ShadowToast.getTextOfLatestToast());
        // The viewer is built from the same intent, so it loads the saved file from the
        // "file_path" extra.
        FullScreenActivity full = Robolectric.buildActivity(FullScreenActivity.class, viewer).setup().get();
        assertNotNull(full.fullImage.getDrawable());

        // A second collage screen shows help and then reverts without saving.
        CollageActivity other = open();
        click(other, R.id.info);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith("Click on each image place"));
        click(other, R.id.revertEffect);
        assertTrue(other.isFinishing());
        // Revert writes nothing, so the folder still holds only the first save.
        assertEquals(1, dir.list().length);
    }
}
