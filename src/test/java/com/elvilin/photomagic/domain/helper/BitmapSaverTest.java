/*
 * Robolectric test that takes a photo through the editor's rotate and crop tools and checks what
 * their save does. ShadowScanDone reports each media scan as finished, so the save can complete.
 * The test checks the progress dialogs, the toast, and that exactly one timestamped file appears
 * beside the original and is then overwritten. It also checks that no handle to that file stays
 * open, and that a fresh start screen restores the original path.
 */
package com.elvilin.photomagic.domain.helper;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.elvilin.photomagic.PhotoMagicApplication;
import com.elvilin.photomagic.R;
import com.elvilin.photomagic.TestSupport;
import com.elvilin.photomagic.ui.activity.CropImageActivity;
import com.elvilin.photomagic.ui.activity.PhotoEditorActivity;
import com.elvilin.photomagic.ui.activity.PhotoMagicActivity;
import com.elvilin.photomagic.ui.activity.RotateImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import static com.elvilin.photomagic.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = TestSupport.ShadowScanDone.class)
public class BitmapSaverTest {

    private static Bitmap shown(ActivityController<PhotoEditorActivity> editor) {
        // Cycling the editor through pause and resume before reading its image, so the check sees
        // what it shows after coming back to the foreground.
        editor.pause().resume();
        return ((BitmapDrawable) ((ImageView) editor.get().findViewById(R.id.fullImage)).getDrawable()).getBitmap();
    }

    /** How many of this process's open files are the given file. */
    private static int openHandles(String path) throws Exception {
        int count = 0;
        // /proc/self/fd lists this process's open descriptors as links, so this count works only
        // on Linux.
        for (File handle : new File("/proc/self/fd").listFiles()) {
            try {
                // isSameFile follows each link; a descriptor closed between the listing and this
                // check throws IOException and is skipped.
                count += Files.isSameFile(handle.toPath(), Paths.get(path)) ? 1 : 0;
            } catch (IOException closedMeanwhile) {
            }
        }
        return count;
    }

    @Test
    public void toolSavesOneTimestampedFileBesideThePhotoUntilTheStartScreenReturns() throws Exception {
        String photo = writePhoto("picked.png", 400, 200);
        File dir = new File(photo).getParentFile();
        // The picked photo becomes the current file before the editor is created.
        PhotoMagicApplication.getInstance().filePath = photo;
        ActivityController<PhotoEditorActivity> editor = Robolectric.buildActivity(PhotoEditorActivity.class).setup();

        click(editor.get(), R.id.rotateImage);
        RotateImageActivity rotate = Robolectric.buildActivity(RotateImageActivity.class,
                shadowOf(editor.get()).getNextStartedActivity()).setup().get();
        click(rotate, R.id.rotateLeft);
        // Pausing the background executor before the tap holds the save's AsyncTask, so its
        // progress dialog can be checked while the save is still running.
        PausedExecutorService background = pauseBackground();
        rotate.findViewById(R.id.applyEffect).performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals("Saving Image...", shadowOf(progress).getMessage().toString());
        // A second tap before the first save ends: no dialog stays open once both have ended.
        idle();
        rotate.findViewById(R.id.applyEffect).performClick();
        ProgressDialog second = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertNotSame(progress, second);
        background.runAll();
        idle();
        assertFalse(progress.isShowing());
        assertFalse(second.isShowing());
        assertEquals("File updated.", ShadowToast.getTextOfLatestToast());
        assertTrue(rotate.isFinishing());

        String saved = PhotoMagicApplication.getInstance().getFilePath();
        assertEquals(dir, new File(saved).getParentFile());
        assertTrue(new File(saved).getName().matches("\\d+\\.png"));
        // The folder holds the original and one saved file.
        assertEquals(2, dir.list().length);
        assertEquals(0, openHandles(saved));
        // The 400x200 photo rotated left is 200 px wide.
        assertEquals(200, shown(editor).getWidth());

        click(editor.get(), R.id.cropImage);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class,
                shadowOf(editor.get()).getNextStartedActivity()).setup().get();
        click(crop, R.id.ratio16x9);
        // A 16:9 crop of a 200 px wide image is 200 * 9 / 16 = 112.5 px high, expected as 113. The
        // path and the file count stay the same, so the second tool overwrites the first save.
        save(crop);
        assertEquals(saved, PhotoMagicApplication.getInstance().getFilePath());
        assertEquals(2, dir.list().length);
        assertEquals(113, BitmapFactory.decodeFile(saved).getHeight());
        assertEquals(113, shown(editor).getHeight());

        // Starting a new start screen puts the original photo back as the current file.
        Robolectric.buildActivity(PhotoMagicActivity.class).setup();
        assertEquals(photo, PhotoMagicApplication.getInstance().getFilePath());
    }
}
