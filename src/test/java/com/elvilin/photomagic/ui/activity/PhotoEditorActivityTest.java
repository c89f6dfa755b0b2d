/*
 * Tests the main editor screen: it shows the photo from the application's shared filePath, slides
 * a tool panel in and out, starts each tool screen with that path, handles back in two stages and
 * shares the photo through a dialog. Started activities are read from Robolectric's queue, and
 * each getNextStartedActivity call pops one, so every click is checked against the intent it
 * produced. The sharing test registers resolver entries on the shadow package manager to switch a
 * target between missing and present.
 */
package com.elvilin.photomagic.ui.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.elvilin.photomagic.PhotoMagicApplication;
import com.elvilin.photomagic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.elvilin.photomagic.TestSupport.click;
import static com.elvilin.photomagic.TestSupport.idle;
import static com.elvilin.photomagic.TestSupport.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorActivityTest {
    /**
     * Used to reach the shadow package manager and to turn on activity checks in the sharing test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static Bitmap shown(PhotoEditorActivity editor) {
        // Reads back the bitmap the editor placed on its image view, cast as a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.fullImage)).getDrawable()).getBitmap();
    }

    @Test
    public void editorShowsPhotoSlidesToolPanelOpensEachToolAndBackClosesPanelThenScreen() throws Exception {
        String path = writePhoto("edit.png", 40, 20);
        PhotoMagicApplication.getInstance().filePath = path;
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class).setup().get();
        // The 40x20 photo is shown at full size, with red at x=5 and blue at x=35.
        assertEquals(40, shown(editor).getWidth());
        assertEquals(Color.RED, shown(editor).getPixel(5, 5));
        assertEquals(Color.BLUE, shown(editor).getPixel(35, 5));

        View panel = editor.findViewById(R.id.imageTuneLayout);
        click(editor, R.id.openToolTab);
        assertEquals(View.VISIBLE, panel.getVisibility());
        click(editor, R.id.openToolTab);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        click(editor, R.id.openToolTab);
        // A bare down event on the photo is enough to close the open panel.
        editor.findViewById(R.id.fullImage).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.INVISIBLE, panel.getVisibility());

        click(editor, R.id.openToolTab);
        // Parallel to screens: tool i must start screens[i], and each launch must carry the same
        // path as file_path.
        int[] tools = {R.id.tuneImage, R.id.cropImage, R.id.rotateImage, R.id.addEmojiImage,
                R.id.addEffectImage, R.id.magicImage, R.id.frameImage, R.id.mirrorImage};
        Class<?>[] screens = {TuneImageActivity.class, CropImageActivity.class, RotateImageActivity.class,
                EmojiAddActivity.class, EffectImageActivity.class, MagicImageActivity.class,
                BorderFrameActivity.class, MirrorActivity.class};
        for (int i = 0; i < tools.length; i++) {
            click(editor, tools[i]);
            Intent tool = shadowOf(editor).getNextStartedActivity();
            assertEquals(screens[i].getName(), tool.getComponent().getClassName());
            assertEquals(path, tool.getStringExtra("file_path"));
        }

        // The panel is still open after the tool loop, so the first back closes it and only the
        // second finishes the editor.
        editor.onBackPressed();
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }

    /** Opens the share dialog from the editor, taps one of its buttons and returns the started intent. */
    private static Intent share(PhotoEditorActivity editor, int button) {
        // Returns null when the tapped button started nothing.
        click(editor, R.id.shareButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        idle();
        assertFalse(dialog.isShowing());
        return shadowOf(editor).getNextStartedActivity();
    }

    private static ResolveInfo activityOf(String packageName) {
        // Builds a minimal resolver entry for one package, so that a matching intent counts as
        // resolvable.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Send";
        return info;
    }

    @Test
    public void shareSendsPhotoToChooserGmailTwitterWhatsAppOrSaysTheAppIsMissing() throws Exception {
        String path = writePhoto("share.png", 20, 20);
        Uri photo = Uri.fromFile(new File(path));
        PhotoMagicApplication.getInstance().filePath = path;
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class).setup().get();
        // With activity checks on, starting an intent that nothing resolves fails as it would on a
        // device, which is how the missing-app cases arise.
        shadowOf(app).checkActivities(true);
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // The chooser itself needs a resolver entry, or the plain share button would also fail to
        // start anything.
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), activityOf("android"));

        Intent chooser = share(editor, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", sent.getType());
        assertEquals(photo, sent.getParcelableExtra(Intent.EXTRA_STREAM));

        // Three parallel arrays: button i targets package apps[i] and, while that package is
        // unregistered, shows missing[i].
        int[] buttons = {R.id.gmail, R.id.twitter, R.id.whatsapp};
        String[] apps = {"com.google.android.gm", "com.twitter.android", "com.whatsapp"};
        String[] missing = {"Error while sharing with google.",
                "You don't seem to have twitter installed on this device.",
                "You don't seem to have whatsapp installed on this device."};
        for (int i = 0; i < buttons.length; i++) {
            // With no resolver yet, nothing is started and the toast is the only effect.
            assertNull(share(editor, buttons[i]));
            assertEquals(missing[i], ShadowToast.getTextOfLatestToast());

            // Registers an image-send resolver for just this package, so the retry must produce an
            // intent addressed to it that carries the same file Uri.
            packages.addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*").setPackage(apps[i]),
                    activityOf(apps[i]));
            sent = share(editor, buttons[i]);
            assertEquals(apps[i], sent.getPackage());
            assertEquals(photo, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void unloadedPhotoIsNotSharedAndBackButtonClosesEditor() {
        // No filePath is set in this test, so share must refuse with a toast and open no dialog.
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class).setup().get();
        click(editor, R.id.shareButton);
        assertEquals("File is not loaded properly.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        click(editor, R.id.backButton);
        assertTrue(editor.isFinishing());
    }
}
