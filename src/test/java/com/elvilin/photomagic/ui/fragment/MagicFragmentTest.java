/*
 * Tests the shape-overlay picture tool from the activity down to the saved file. Each test builds
 * a fresh activity on a 200 by 100 photo and finds its MagicFragment. The fragment's current shape
 * is read back through its child fragment manager. Saved output is checked by decoding the written
 * JPEG and sampling pixels with a colour tolerance. The last test covers revert, help and
 * switching to another tool.
 */
package com.elvilin.photomagic.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.elvilin.photomagic.PhotoMagicApplication;
import com.elvilin.photomagic.R;
import com.elvilin.photomagic.TestSupport;
import com.elvilin.photomagic.ui.activity.BorderFrameActivity;
import com.elvilin.photomagic.ui.activity.MagicImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;

import static com.elvilin.photomagic.TestSupport.click;
import static com.elvilin.photomagic.TestSupport.onlyShown;
import static com.elvilin.photomagic.TestSupport.switchTool;
import static com.elvilin.photomagic.TestSupport.helpThenRevert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = TestSupport.ShadowScanDone.class)
public class MagicFragmentTest {

    /**
     * Fresh per test; the same path goes into both the intent extra and the application's current
     * file path, so both routes see one file.
     */
    String photo;

    @Before
    public void setUp() throws Exception {
        photo = TestSupport.writePhoto("magic.png", 200, 100);
        PhotoMagicApplication.getInstance().filePath = photo;
    }

    /**
     * Runs the activity up to resumed with the photo under the "file_path" extra; each call gives
     * a new activity.
     */
    MagicImageActivity open() {
        return Robolectric.buildActivity(MagicImageActivity.class, new Intent().putExtra("file_path", photo)).setup().get();
    }

    /**
     * The cast fails if another fragment type sits in that container, and the result is null if
     * none does.
     */
    static MagicFragment magic(MagicImageActivity activity) {
        return (MagicFragment) activity.getSupportFragmentManager().findFragmentById(R.id.magicImageFragment);
    }

    /** The saves are JPEGs, which keep colours only roughly. */
    static void near(int expected, int actual) {
        // Sums the absolute red, green and blue differences and ignores alpha; for example
        // 0xFF450808 against 0xFF400A0A gives 5 + 2 + 2 = 9 and passes, while a pure red read as
        // blue gives 510 and fails.
        int d = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(Integer.toHexString(actual) + " is not near " + Integer.toHexString(expected), d < 60);
    }

    /**
     * Depth-first search that returns the view itself if it matches, else the first match in child
     * order, or null when nothing in the tree is of that type.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void opensBlurredCenterShapeColoursItsBorderAndSavesTheComposedPicture() throws Exception {
        MagicImageActivity activity = open();
        MagicFragment magic = magic(activity);
        MagicViewFragment shape = magic.magicViewFragment;
        assertTrue(shape instanceof CenterImageFragment);
        assertSame(shape, magic.getChildFragmentManager().findFragmentById(R.id.magicFragment));
        // The tolerance of zero asks for a blur size of exactly 2 on the opening shape.
        assertEquals(2f, ((GPUImageGaussianBlurFilter) shape.getBlurImage().getFilter()).getBlurSize(), 0f);
        View main = shape.getMainImage();

        click(activity, R.id.colorPicker);
        Dialog colours = ShadowDialog.getLatestDialog();
        find(colours.getWindow().getDecorView(), GridView.class).performItemClick(null, 1, 1); // color2, #450808
        // Picking an item must close the colour dialog by itself.
        assertFalse(colours.isShowing());

        TestSupport.save(activity);
        assertTrue(activity.isFinishing());
        assertEquals("File updated.", ShadowToast.getTextOfLatestToast());
        String saved = PhotoMagicApplication.getInstance().getFilePath();
        // The save writes a new file in the original's folder and hands exactly that one path to
        // the media scanner.
        assertNotEquals(photo, saved);
        assertEquals(new File(photo).getParent(), new File(saved).getParent());
        assertEquals(Arrays.asList(saved), new ArrayList<>(ShadowMediaScannerConnection.getSavedPaths()));
        Bitmap picture = BitmapFactory.decodeFile(saved);
        // The composed picture matches the blurred background view's size.
        assertEquals(shape.getBlurImage().getWidth(), picture.getWidth());
        assertEquals(shape.getBlurImage().getHeight(), picture.getHeight());
        // One row through the centre image's middle: x 10 lies in the background, two pixels
        // inside the main image's left edge must show the picked border colour, and 30 pixels in
        // from either side must show the photo's red and blue.
        int y = main.getTop() + main.getHeight() / 2;
        near(Color.RED, picture.getPixel(10, y));
        near(0xFF450808, picture.getPixel(main.getLeft() + 2, y));
        near(Color.RED, picture.getPixel(main.getLeft() + 30, y));
        near(Color.BLUE, picture.getPixel(main.getRight() - 30, y));
    }

    @Test
    public void effectButtonCyclesThroughTheNineShapesAndBack() {
        MagicImageActivity activity = open();
        MagicFragment magic = magic(activity);
        List<String> shapes = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            // Each click replaces the child fragment; the expected list shows the ninth click
            // returning to CenterImageFragment, so the order is a cycle.
            click(activity, R.id.effectTypeLayout);
            MagicViewFragment shape = magic.magicViewFragment;
            shapes.add(shape.getClass().getSimpleName());
            assertSame(shape, magic.getChildFragmentManager().findFragmentById(R.id.magicFragment));
            assertTrue(shape.isResumed() && shape.getMainImage().getDrawable() != null);
            onlyShown(activity, R.id.magicFragment, shape.getView());
        }
        assertEquals(Arrays.asList("RoundedImageFragment", "CircleImageFragment", "HeartImageFragment",
                "StarImageFragment", "OctagonImageFragment", "HexagonImageFragment", "PentagonImageFragment",
                "DiamondImageFragment", "CenterImageFragment"), shapes);
    }

    @Test
    public void revertHelpAndToolSwitch() {
        helpThenRevert(open());

        MagicImageActivity activity = open();
        // Tool index 6 must open BorderFrameActivity with the unchanged original path.
        Intent next = switchTool(activity, 6);
        assertEquals(BorderFrameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(photo, next.getStringExtra("file_path"));
        assertTrue(activity.isFinishing());
        // Switching tools saves nothing, so the media scanner has no path.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }
}
