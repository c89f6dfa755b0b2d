/*
 * Robolectric test of the tool-switch dialog shared by the editing screens. For each of the seven
 * tools it opens one of four host screens on the same photo and picks that tool's row from the
 * dialog. It then checks that the matching activity is started with the same file path and that
 * the host finishes. The first four rounds also check that the info button shows a dialog titled
 * Help.
 */
package com.elvilin.photomagic.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListAdapter;

import com.elvilin.photomagic.PhotoMagicApplication;
import com.elvilin.photomagic.R;
import com.elvilin.photomagic.ui.activity.BorderFrameActivity;
import com.elvilin.photomagic.ui.activity.CropImageActivity;
import com.elvilin.photomagic.ui.activity.EffectImageActivity;
import com.elvilin.photomagic.ui.activity.EmojiAddActivity;
import com.elvilin.photomagic.ui.activity.MagicImageActivity;
import com.elvilin.photomagic.ui.activity.RotateImageActivity;
import com.elvilin.photomagic.ui.activity.TuneImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static com.elvilin.photomagic.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiltersDialogTest {

    @Test
    public void toolScreensShowHelpAndOpenTheChosenToolOnTheSameFile() throws Exception {
        String photo = writePhoto("switch.png", 400, 200);
        PhotoMagicApplication.getInstance().filePath = photo;
        // Only four screens host the dialog here; screens[i % 4] reuses them, so rounds 4 to 6 run
        // on Tune, Crop and Rotate again.
        Class<?>[] screens = {TuneImageActivity.class, CropImageActivity.class, RotateImageActivity.class,
                EffectImageActivity.class};
        // labels and tools are matched by index with the dialog's rows.
        String[] labels = {"Tune", "Crop", "Rotate", "Add Emoji", "Effects", "Magic", "Frame"};
        Class<?>[] tools = {TuneImageActivity.class, CropImageActivity.class, RotateImageActivity.class,
                EmojiAddActivity.class, EffectImageActivity.class, MagicImageActivity.class, BorderFrameActivity.class};
        for (int i = 0; i < labels.length; i++) {
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) screens[i % 4],
                    new Intent().putExtra("file_path", photo)).setup().get();
            // Help is checked only in the first round of each of the four host screens.
            if (i < 4) {
                click(screen, R.id.info);
                android.app.AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
                assertTrue(help.isShowing());
                assertEquals("Help", shadowOf(help).getTitle().toString());
            }
            click(screen, R.id.filterChange);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ListAdapter items = dialog.getListView().getAdapter();
            // Each host lists all seven tools, in the same order as labels.
            assertEquals(labels.length, items.getCount());
            assertEquals(labels[i], items.getItem(i));
            // Clicking row i of the list picks the i-th tool.
            dialog.getListView().performItemClick(null, i, i);

            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(tools[i].getName(), next.getComponent().getClassName());
            // The started tool gets the same file path the host was opened with.
            assertEquals(photo, next.getStringExtra("file_path"));
            assertTrue(screen.isFinishing());
        }
    }
}
