/*
 * Robolectric test of the add-text dialog shown over the text select screen. It opens the dialog
 * three times and presses the add button with typed text, the add button with empty text, and the
 * cancel button. Every dialog closes each time, and only the first entry reaches the callback.
 */
package com.elvilin.photomagic.ui.dialog;

import android.app.Dialog;
import android.widget.EditText;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.ui.activity.TextSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.elvilin.photomagic.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddTextToPhotoTest {

    @Test
    public void addPassesTypedTextAndEmptyTextOrCancelOnlyClose() {
        TextSelectActivity activity = Robolectric.buildActivity(TextSelectActivity.class).setup().get();
        // Collects every text the dialog hands to its callback.
        List<String> received = new ArrayList<>();
        // typed text, then empty text, then cancel with text typed
        String[] typed = {"Hello", "", "Ignored"};
        // The buttons pressed in each round match typed[] by position.
        int[] button = {R.id.addMessage, R.id.addMessage, R.id.cancelButton};
        for (int i = 0; i < 3; i++) {
            AddTextToPhoto.Builder().onCreateAlbumClick(activity, received::add);
            // The dialog is shown through posted work, so the looper runs before ShadowDialog is
            // read.
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            ((EditText) dialog.findViewById(R.id.photoMessage)).setText(typed[i]);
            dialog.findViewById(button[i]).performClick();
            idle();
            assertFalse(dialog.isShowing());
        }
        // Empty text and cancel both close the dialog without calling back, so only "Hello" is
        // received.
        assertEquals(Collections.singletonList("Hello"), received);
    }
}
