/*
 * Checks that the full-screen viewer loads the file named by its file_path extra and shows it at
 * its stored size. The 60x30 photo is expected red on its left side and blue on its right, so
 * sampling one point in each half confirms which image is shown and that it is the right way
 * round.
 */
package com.elvilin.photomagic.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.elvilin.photomagic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static com.elvilin.photomagic.TestSupport.writePhoto;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullScreenActivityTest {

    @Test
    public void viewerShowsTheFileNamedByFilePath() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenActivity.class)
                .putExtra("file_path", writePhoto("collage.png", 60, 30));
        FullScreenActivity viewer = Robolectric.buildActivity(FullScreenActivity.class, intent).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) viewer.findViewById(R.id.fullImage)).getDrawable()).getBitmap();
        assertEquals(60, shown.getWidth());
        assertEquals(30, shown.getHeight());
        // x=10 and x=50 sit well inside the left and right halves of the 60px width, away from
        // where the two colours meet.
        assertEquals(Color.RED, shown.getPixel(10, 15));
        assertEquals(Color.BLUE, shown.getPixel(50, 15));
    }
}
