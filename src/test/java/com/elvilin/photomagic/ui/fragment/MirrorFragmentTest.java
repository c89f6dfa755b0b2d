/*
 * Tests the mirror tool, which shows the photo in a layout of panes picked from a ten-item list.
 * The tests tap list items through the RecyclerView and read the shown child fragment back. They
 * count the panes that hold a drawable and check a saved picture pixel by pixel. A further check
 * asks that an unknown id yields the first layout.
 */
package com.elvilin.photomagic.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.elvilin.photomagic.PhotoMagicApplication;
import com.elvilin.photomagic.R;
import com.elvilin.photomagic.TestSupport;
import com.elvilin.photomagic.ui.activity.MirrorActivity;
import com.elvilin.photomagic.ui.customview.PanZoomView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.elvilin.photomagic.TestSupport.helpThenRevert;
import static com.elvilin.photomagic.TestSupport.idle;
import static com.elvilin.photomagic.TestSupport.onlyShown;
import static com.elvilin.photomagic.ui.fragment.MagicFragmentTest.near;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = TestSupport.ShadowScanDone.class)
public class MirrorFragmentTest {

    String photo;

    @Before
    public void setUp() throws Exception {
        photo = TestSupport.writePhoto("mirror.png", 200, 100);
        PhotoMagicApplication.getInstance().filePath = photo;
    }

    /**
     * Each call gives a fresh activity set up to resumed with the photo path as the "file_path"
     * extra.
     */
    MirrorActivity open() {
        return Robolectric.buildActivity(MirrorActivity.class, new Intent().putExtra("file_path", photo)).setup().get();
    }

    static MirrorFragment mirror(MirrorActivity activity) {
        return (MirrorFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mirrorFragment);
    }

    /**
     * Scrolling first binds the item, since findViewHolderForAdapterPosition returns null for an
     * unbound position; idling after each step lets the layout and the click's fragment change
     * finish.
     */
    static void tap(MirrorFragment mirror, int position) {
        mirror.mirrorRecyclerView.scrollToPosition(position);
        idle();
        mirror.mirrorRecyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.emojiImage).performClick();
        idle();
    }

    /** Counts the panes that show the photo. */
    static int panes(View view) {
        // A PanZoomView counts as one pane only once it has a drawable, and its children are not
        // searched; any other view adds up the panes below it.
        if (view instanceof PanZoomView) return ((PanZoomView) view).getDrawable() != null ? 1 : 0;
        int count = 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += panes(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    @Test
    public void opensOnTheFirstMirrorShowsTheTappedLayoutAndSavesIt() throws Exception {
        MirrorActivity activity = open();
        MirrorFragment mirror = mirror(activity);
        assertTrue(mirror.mirrorViewFragment instanceof MirrorOneFragment);
        // The opening layout is MirrorOneFragment with two panes filled and ten layouts to choose
        // from.
        assertEquals(2, panes(mirror.mirrorViewFragment.getView()));
        assertEquals(10, mirror.mirrorRecyclerView.getAdapter().getItemCount());

        // Position 2 is the third item, MirrorThreeFragment, whose four panes must all get the
        // photo.
        tap(mirror, 2);
        MirrorViewFragment shown = mirror.mirrorViewFragment;
        assertTrue(shown instanceof MirrorThreeFragment);
        assertSame(shown, mirror.getChildFragmentManager().findFragmentById(R.id.mirrorViewFragment));
        assertEquals(4, panes(shown.getView()));

        TestSupport.save(activity);
        assertTrue(activity.isFinishing());
        assertEquals("File updated.", ShadowToast.getTextOfLatestToast());
        Bitmap saved = BitmapFactory.decodeFile(PhotoMagicApplication.getInstance().getFilePath());
        // The saved picture must match the shown view's size, not the photo's.
        int w = shown.getView().getWidth(), h = shown.getView().getHeight();
        assertEquals(w, saved.getWidth());
        assertEquals(h, saved.getHeight());
        // each pane shows red | blue; the right-hand panes are flipped to blue | red
        for (int y : new int[]{h / 4, h * 3 / 4}) {
            // Sampled at a quarter and three quarters of the height and at the eighths of the
            // width: red, blue, blue, red means the two right-hand panes are mirrored.
            near(Color.RED, saved.getPixel(w / 8, y));
            near(Color.BLUE, saved.getPixel(w * 3 / 8, y));
            near(Color.BLUE, saved.getPixel(w * 5 / 8, y));
            near(Color.RED, saved.getPixel(w * 7 / 8, y));
        }
    }

    @Test
    public void eachListItemShowsItsLayoutAndOtherIdsFallBackToTheFirst() {
        MirrorActivity activity = open();
        MirrorFragment mirror = mirror(activity);
        List<String> layouts = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            tap(mirror, i);
            onlyShown(activity, R.id.mirrorViewFragment, mirror.mirrorViewFragment.getView());
            layouts.add(mirror.mirrorViewFragment.getClass().getSimpleName() + " " + panes(mirror.mirrorViewFragment.getView()));
        }
        assertEquals(Arrays.asList("MirrorOneFragment 2", "MirrorTwoFragment 2", "MirrorThreeFragment 4",
                "MirrorFourFragment 3", "MirrorFiveFragment 3", "MirrorSixFragment 3", "MirrorSevenFragment 3",
                "MirrorEightFragment 6", "MirrorNineFragment 4", "MirrorTenFragment 9"), layouts);
        // R.drawable.border1 is not one of the mirror ids, so getMirrorFragment must give back the
        // first layout.
        assertTrue(mirror.mirrorViewFragment.getMirrorFragment(R.drawable.border1) instanceof MirrorOneFragment);
    }

    @Test
    public void revertAndHelp() {
        helpThenRevert(open());
        // Revert and help save nothing, so no path reaches the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }
}
