/*
 * Robolectric tests of the border frame screen on a 200x100 photo. Tapping a border in the
 * fragment's list draws it over the photo and replaces any border drawn before it. The effect
 * button hides and shows the border list, and the tick saves the framed picture to the
 * application's file path. A second test checks help and revert, then switches to the Magic tool
 * without saving anything.
 */
package com.elvilin.photomagic.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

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
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import static com.elvilin.photomagic.TestSupport.click;
import static com.elvilin.photomagic.TestSupport.switchTool;
import static com.elvilin.photomagic.TestSupport.helpThenRevert;
import static com.elvilin.photomagic.ui.fragment.MagicFragmentTest.near;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = TestSupport.ShadowScanDone.class)
public class BorderFrameFragmentTest {

    /**
     * Expected pixel colours of the first and third border bands.
     */
    static final int BORDER1 = 0xFFD82B2B, BORDER3 = 0xFF2BD870;
    /**
     * Set before each test so the activity and the saved file refer to the same photo.
     */
    String photo;

    @Before
    public void setUp() throws Exception {
        // A new 200x100 photo is written and stored as the application's current path, so each
        // test starts from an unframed picture.
        photo = TestSupport.writePhoto("frame.png", 200, 100);
        PhotoMagicApplication.getInstance().filePath = photo;
    }

    BorderFrameActivity open() {
        // The file path goes in as an intent extra, which the screen reads on create.
        return Robolectric.buildActivity(BorderFrameActivity.class, new Intent().putExtra("file_path", photo)).setup().get();
    }

    static Bitmap shown(BorderFrameFragment frame) {
        // Reads the bitmap shown in the fragment's main image.
        return ((BitmapDrawable) frame.mainImage.getDrawable()).getBitmap();
    }

    @Test
    public void tappedBorderIsDrawnOverThePhotoReplacesThePreviousOneAndIsSaved() throws Exception {
        BorderFrameActivity activity = open();
        BorderFrameFragment frame = (BorderFrameFragment) activity.getSupportFragmentManager().findFragmentById(R.id.borderFrameFragment);
        // The border list holds five borders.
        assertEquals(5, frame.borderRecyclerView.getAdapter().getItemCount());
        // Before any border is tapped, x = 2 shows the photo's own red.
        assertEquals(Color.RED, shown(frame).getPixel(2, 50));

        // border3's band (20 px) is wider than border1's (12 px): stacked, border3 would still show at x = 16
        frame.borderRecyclerView.getChildAt(2).findViewById(R.id.emojiImage).performClick();
        assertEquals(BORDER3, shown(frame).getPixel(16, 50));
        // Tapping border1 replaces border3 instead of adding to it.
        frame.borderRecyclerView.getChildAt(0).findViewById(R.id.emojiImage).performClick();
        Bitmap framed = shown(frame);
        assertEquals(BORDER1, framed.getPixel(2, 50));
        // x = 16 is red again, past border1's 12-pixel band, which shows that border3 was dropped.
        assertEquals(Color.RED, framed.getPixel(16, 50));
        // x = 180 lies inside the photo, left of the right-hand band, so it keeps the photo's
        // blue.
        assertEquals(Color.BLUE, framed.getPixel(180, 50));

        // The effect button toggles the border list: the first press hides it and labels the
        // button "Show Borders", the second shows it again.
        click(activity, R.id.effectTypeLayout);
        assertEquals("Show Borders", frame.effectName.getText().toString());
        assertEquals(View.INVISIBLE, frame.borderLayout.getVisibility());
        click(activity, R.id.effectTypeLayout);
        assertEquals("Hide Borders", frame.effectName.getText().toString());
        assertEquals(View.VISIBLE, frame.borderLayout.getVisibility());

        TestSupport.save(activity);
        assertTrue(activity.isFinishing());
        assertEquals("File updated.", ShadowToast.getTextOfLatestToast());
        // The saved file keeps the photo's 200x100 size.
        Bitmap saved = BitmapFactory.decodeFile(PhotoMagicApplication.getInstance().getFilePath());
        assertEquals(200, saved.getWidth());
        assertEquals(100, saved.getHeight());
        // The saved pixels are checked with near rather than exact equality.
        near(BORDER1, saved.getPixel(2, 50));
        near(Color.RED, saved.getPixel(30, 50));
        near(Color.BLUE, saved.getPixel(170, 50));
    }

    @Test
    public void revertHelpAndToolSwitch() {
        // A fresh activity is used so the help and revert checks do not leave state behind for the
        // tool switch.
        helpThenRevert(open());

        BorderFrameActivity activity = open();
        // Entry 5 in the tool list is Magic.
        Intent next = switchTool(activity, 5);
        assertEquals(MagicImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(photo, next.getStringExtra("file_path"));
        assertTrue(activity.isFinishing());
        // Switching tools only passes the path on; no file is saved, so no media scan is recorded.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }
}
