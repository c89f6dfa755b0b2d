/*
 * Exercises the emoji and text tool end to end with native graphics: it opens the tool from the
 * editor, adds, drags and removes an emoji, round-trips text through the text screen, draws with
 * the pen and saves. The checks work on pixels: shot renders the photo view into a bitmap, drag
 * feeds it one down-move-up gesture, and count tallies exact colour matches. Text results are
 * handed back by hand, so startText only peeks the pending request and done later pops it; done
 * relies on startText having left that request queued.
 */
package com.elvilin.photomagic.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.elvilin.photomagic.PhotoMagicApplication;
import com.elvilin.photomagic.R;
import com.elvilin.photomagic.TestSupport;
import com.elvilin.photomagic.ui.customview.FontText;
import com.elvilin.photomagic.ui.multitouch.PhotoSortrView;
import com.elvilin.photomagic.ui.pojo.Colors;
import com.elvilin.photomagic.ui.pojo.EmojiTextObject;
import com.elvilin.photomagic.ui.pojo.Fonts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import static com.elvilin.photomagic.TestSupport.click;
import static com.elvilin.photomagic.TestSupport.idle;
import static com.elvilin.photomagic.TestSupport.save;
import static com.elvilin.photomagic.TestSupport.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp", shadows = TestSupport.ShadowScanDone.class)
public class EmojiAddActivityTest {

    /** Opens the tool from the editor's emoji button on a fresh red/blue photo, as a user does. */
    private EmojiAddActivity open() throws Exception {
        // The editor is built without an intent, so the photo reaches it only through the
        // application's filePath.
        PhotoMagicApplication.getInstance().filePath = writePhoto("emoji.png", 200, 300);
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class).setup().get();
        click(editor, R.id.addEmojiImage);
        // The tool is launched with the editor's own outgoing intent, so it receives whatever
        // extras the editor puts on it.
        Intent intent = shadowOf(editor).getNextStartedActivity();
        EmojiAddActivity activity = Robolectric.buildActivity(EmojiAddActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static Bitmap shot(View view) {
        // The bitmap takes the view's laid-out size, so the view must already be measured, and its
        // pixels are in view coordinates.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void drag(View view, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        // All three events share one down time and one pointer. The move jumps straight to the end
        // point, so the view sees a single step of displacement.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Exact ARGB equality: anti-aliased edge pixels with partial coverage are not
                // counted.
                if (bitmap.getPixel(x, y) == color) n++;
            }
        }
        return n;
    }

    private static void pickColor(int position) {
        // Takes the most recently shown dialog, which the caller must have opened just before.
        Dialog dialog = ShadowDialog.getLatestDialog();
        idle();
        // The colour grid is the first child of the appcompat dialog's custom content frame, and
        // it holds 84 colours.
        GridView grid = (GridView) ((ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0);
        assertEquals(84, grid.getCount());
        // The position is passed as both the item position and its id; the click must also dismiss
        // the dialog.
        grid.performItemClick(grid.getChildAt(position), position, position);
        assertFalse(dialog.isShowing());
    }

    /**
     * The colour the test expects at the centre of the second emoji in the list. Only exact
     * matches of it are counted.
     */
    private static final int EMOJI2 = Color.rgb(242, 105, 24);

    @Test
    public void emojiListAddsDragsRemovesAndBackHidesIt() throws Exception {
        EmojiAddActivity activity = open();
        PhotoSortrView photo = activity.findViewById(R.id.fullImage);
        // Centre of the photo view, where a newly added emoji is expected to appear.
        int cx = photo.getWidth() / 2, cy = photo.getHeight() / 2;

        // This control toggles the emoji list, and its label flips between Show Emoji and Hide
        // Emoji.
        click(activity, R.id.effectTypeLayout);
        assertEquals("Hide Emoji", ((TextView) activity.findViewById(R.id.effectName)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emojiLayout).getVisibility());
        RecyclerView list = activity.findViewById(R.id.emojiRecyclerView);
        assertEquals(32, list.getAdapter().getItemCount());
        // Child 1 is the second emoji, which the test expects to show EMOJI2 at the photo's
        // centre.
        list.getChildAt(1).findViewById(R.id.emojiImage).performClick();
        assertEquals(EMOJI2, shot(photo).getPixel(cx, cy));

        // Drags from the emoji's centre by (80, 60). The emoji should follow, so (cx+80, cy+60)
        // shows EMOJI2 and (cx-20, cy-20) no longer does.
        drag(photo, cx, cy, cx + 80, cy + 60);
        Bitmap moved = shot(photo);
        assertNotEquals(EMOJI2, moved.getPixel(cx - 20, cy - 20));
        assertEquals(EMOJI2, moved.getPixel(cx + 80, cy + 60));

        // While the list is open this button removes the emoji. With none left, a second press
        // only shows a toast.
        click(activity, R.id.emojiAddOrRemove);
        assertEquals(0, count(shot(photo), EMOJI2));
        click(activity, R.id.emojiAddOrRemove);
        assertEquals("No emoji added. Please add new emoji. Press Show Emoji and select one emoji.",
                ShadowToast.getTextOfLatestToast());

        // Back works in two stages: the first press closes the open emoji list and keeps the
        // screen, and the second finishes it.
        activity.onBackPressed();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.emojiLayout).getVisibility());
        assertEquals("Show Emoji", ((TextView) activity.findViewById(R.id.effectName)).getText().toString());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Opens the text screen with the tool's text button, as the app starts it. */
    private static TextSelectActivity startText(EmojiAddActivity activity) {
        // With the emoji list hidden, the same add-or-remove button starts the text screen for a
        // result instead of removing anything.
        click(activity, R.id.emojiAddOrRemove);
        // Peeks instead of popping, so the request stays queued for done to consume and answer.
        Intent intent = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(TextSelectActivity.class.getName(), intent.getComponent().getClassName());
        TextSelectActivity text = Robolectric.buildActivity(TextSelectActivity.class, intent).setup().get();
        idle();
        return text;
    }

    /** Taps done and hands its result back to the tool, as the platform does. */
    private static void done(EmojiAddActivity activity, TextSelectActivity text) {
        // The text screen must finish on done, leaving a result code and data for the tool.
        click(text, R.id.doneText);
        assertTrue(text.isFinishing());
        // Pops the request that startText left queued, so the result is matched to that request.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, shadowOf(text).getResultCode(), shadowOf(text).getResultIntent());
    }

    @Test
    public void typedTextComesBackInItsFontAndColour() throws Exception {
        EmojiAddActivity activity = open();
        PhotoSortrView photo = activity.findViewById(R.id.fullImage);
        TextSelectActivity text = startText(activity);
        ((EditText) text.findViewById(R.id.mainText)).setText("Hi");
        FontText preview = text.findViewById(R.id.previewText);
        assertEquals("Hi", preview.getText().toString());

        GridView fonts = text.findViewById(R.id.gridTextView);
        // All twelve font cells must be laid out as children. The set check then requires twelve
        // distinct typefaces, none of them null or the default.
        assertEquals(12, fonts.getChildCount());
        Set<Typeface> faces = new HashSet<>();
        for (int i = 0; i < 12; i++) {
            faces.add(((TextView) fonts.getChildAt(i)).getTypeface());
        }
        faces.remove(null);
        faces.remove(Typeface.DEFAULT);
        assertEquals(12, faces.size());
        // Font 3 is the one loaded again from Fonts below to build the expected drawing.
        fonts.performItemClick(fonts.getChildAt(3), 3, 3);
        assertSame(((TextView) fonts.getChildAt(3)).getTypeface(), preview.getTypeface());

        click(text, R.id.selectColor);
        pickColor(20);
        // The test takes index 20 of Colors.getColors as the colour that picker item 20 selects.
        int color = Colors.getColors(text).get(20);
        assertEquals(color, preview.getCurrentTextColor());

        done(activity, text);
        // The text is drawn at 200px in the chosen font: as many full pixels of its colour as a plain drawing.
        Paint paint = new Paint();
        paint.setTextSize(200f);
        paint.setColor(color);
        paint.setTypeface(Typeface.createFromAsset(text.getAssets(), Fonts.getFonts().get(3)));
        // The reference canvas and the baseline at 250 only need to hold the whole text. Positions
        // don't matter, because only pixel counts are compared.
        Bitmap expected = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        new Canvas(expected).drawText("Hi", 0, 250, paint);
        int drawn = count(shot(photo), color);
        // Rules out a trivial pass, since two counts of zero would also be equal.
        assertTrue(drawn > 1000);
        assertEquals(count(expected, color), drawn);
    }

    @Test
    public void emptyTextAddsNothingAndTextInTheUnchangedColourIsWhite() throws Exception {
        EmojiAddActivity activity = open();
        PhotoSortrView photo = activity.findViewById(R.id.fullImage);
        Bitmap before = shot(photo);
        done(activity, startText(activity));
        // Finishing the text screen with nothing typed must leave the photo identical, pixel for
        // pixel.
        assertTrue(before.sameAs(shot(photo)));
        // An empty string handed back adds nothing either.
        startText(activity);
        // Covers a result that carries an empty string, delivered directly as the answer to the
        // pending request.
        EmojiTextObject empty = new EmojiTextObject();
        empty.text = "";
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("emoji_text_obj", empty));
        assertTrue(before.sameAs(shot(photo)));

        TextSelectActivity text = startText(activity);
        ((EditText) text.findViewById(R.id.mainText)).setText("Hi");
        // Without a colour pick the preview text is white, and the added text is then expected to
        // leave over a thousand white pixels.
        assertEquals(Color.WHITE, ((TextView) text.findViewById(R.id.previewText)).getCurrentTextColor());
        done(activity, text);
        assertTrue(count(shot(photo), Color.WHITE) > 1000);
    }

    @Test
    public void penTurnsOnAndOffDrawsInItsColourAndResets() throws Exception {
        EmojiAddActivity activity = open();
        PhotoSortrView photo = activity.findViewById(R.id.fullImage);
        int y = photo.getHeight() / 2, x = photo.getWidth() / 2;
        Bitmap plain = shot(photo);

        for (int round = 0; round < 2; round++) {
            // resetPenLayout is absent from the view tree while the pen is off and present while
            // it is on. Two rounds show that the toggle repeats.
            assertNull(activity.findViewById(R.id.resetPenLayout));
            click(activity, R.id.penFrame);
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.disablePenImageView).getVisibility());
            assertNotNull(activity.findViewById(R.id.resetPenLayout));
            click(activity, R.id.penFrame);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.disablePenImageView).getVisibility());
        }
        // The pen is left off after the rounds, so a drag must not change the photo.
        drag(photo, x - 40, y, x + 40, y);
        assertTrue(plain.sameAs(shot(photo)));

        // Pen on, then colour 40 chosen from the picker. The stroke through the centre must carry
        // that exact colour.
        click(activity, R.id.penFrame);
        click(activity, R.id.colorPenImageView);
        pickColor(40);
        int color = Colors.getColors(activity).get(40);
        drag(photo, x - 40, y, x + 40, y);
        assertEquals(color, shot(photo).getPixel(x, y));

        // Reset clears the pen drawing, so the view must match the very first shot.
        click(activity, R.id.resetPenLayout);
        assertTrue(plain.sameAs(shot(photo)));
    }

    @Test
    public void tickSavesOneTimestampedFileWithTheEditsBesideThePhoto() throws Exception {
        EmojiAddActivity activity = open();
        PhotoSortrView photo = activity.findViewById(R.id.fullImage);
        int cx = photo.getWidth() / 2, cy = photo.getHeight() / 2;
        click(activity, R.id.effectTypeLayout);
        ((RecyclerView) activity.findViewById(R.id.emojiRecyclerView)).getChildAt(1)
                .findViewById(R.id.emojiImage).performClick();
        click(activity, R.id.penFrame);
        // A horizontal stroke 60px below the centre in the default pen colour, which the test
        // expects to be red where it crosses (cx+60, cy+60).
        drag(photo, cx - 100, cy + 60, cx + 100, cy + 60);

        save(activity);
        assertEquals("File updated.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        File dir = new File(PhotoMagicApplication.getInstance().filePath).getParentFile();
        // Everything in the photo's folder except the source counts as output, so exactly one new
        // file with a digits-only .png name must appear.
        File[] saved = dir.listFiles((d, name) -> !name.equals("emoji.png"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("\\d+\\.png"));
        Bitmap bitmap = BitmapFactory.decodeFile(saved[0].getPath());
        // The output width follows the photo view, so view coordinates can be used on the file
        // directly.
        assertEquals(photo.getWidth(), bitmap.getWidth());
        assertNear(EMOJI2, bitmap.getPixel(cx, cy));
        // Right of centre and above the stroke, the source's blue side shows. Below, on the
        // stroke, red is expected instead of blue.
        assertNear(Color.BLUE, bitmap.getPixel(cx + 60, cy - 60));
        assertNear(Color.RED, bitmap.getPixel(cx + 60, cy + 60));
    }

    /**
     * Tolerates small colour shifts in the saved file: the summed RGB difference must stay under
     * 60, so (250, 10, 5) against pure red scores 20 and passes. Alpha is ignored, and the failure
     * message shows the actual colour in hex.
     */
    private static void assertNear(int expected, int actual) {
        int d = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(Integer.toHexString(actual), d < 60);
    }
}
