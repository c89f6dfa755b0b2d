/*
 * Robolectric tests for BitmapLoader using real PNGs from writePhoto, red on the left half and
 * blue on the right. They check the power-of-two sample size chosen for a requested size, loading
 * through file and content Uris, null for Uris that resolve to no file, and sampling by free heap
 * plus an aspect-keeping resize.
 */
package com.elvilin.photomagic.domain.helper;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static com.elvilin.photomagic.TestSupport.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapLoaderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final BitmapLoader loader = new BitmapLoader();

    private static void assertSize(int width, int height, Bitmap bitmap) {
        // Comparing "WxH" strings makes a failure show both dimensions at once.
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    @Test
    public void loadHalvesWhileBothHalvesStayAboveTheRequest() throws Exception {
        // 1700 halves to 850, still above 800, so the default request decodes at 1/2; 850 would not halve again.
        Bitmap big = loader.load(app, writePhoto("big.png", 1700, 1700));
        assertSize(850, 850, big);
        // x 100 falls in the red half and x 750 in the blue half of the 850 px result, so sampling
        // keeps the left-right layout.
        assertEquals(Color.RED, big.getPixel(100, 400));
        assertEquals(Color.BLUE, big.getPixel(750, 400));

        String small = writePhoto("small.png", 400, 300);
        // 400x300 is below the default request, so it loads at full size.
        assertSize(400, 300, loader.load(app, small));
        // 400x300 for 100x100: halves 200x150 are above, so 1/2; at 1/4 100 is not above 100.
        assertSize(200, 150, loader.load(app, 100, 100, small));
        // A side already below its request keeps the full size.
        assertSize(400, 300, loader.load(app, 100, 150, small));
    }

    @Test
    public void loadFromFileAndContentUrisGoesThroughTheirPaths() throws Exception {
        String path = writePhoto("uri.png", 400, 300);
        // A file Uri goes the same way as a plain path: 400x300 for 100x100 gives 200x150.
        assertSize(200, 150, loader.load(app, 100, 100, Uri.fromFile(new File(path))));

        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "uri.png");
        row.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/");
        // Inserting a MediaStore row yields a content Uri. UriToUrl reads that row's DATA path,
        // and the photo is then written under that file name in Pictures so the loader finds real
        // pixels there.
        Uri image = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        String stored = UriToUrl.get(app, image);
        writePhoto(new File(stored).getName(), 400, 300);
        assertSize(200, 150, loader.load(app, 100, 100, image));

        app.getContentResolver().delete(image, null, null);
        // Once the row is deleted, the query finds nothing and the load returns null; an http Uri
        // is neither a file nor a content Uri, so it also gives null.
        assertNull(loader.load(app, 100, 100, image));
        assertNull(loader.load(app, 100, 100, Uri.parse("http://example.com/uri.png")));
    }

    @Test
    public void loadWithLimitedMemorySamplesByFreeHeapAndResizeKeepsAspect() throws Exception {
        // 1700x1700 at 4 bytes is about 11 MB; a 30 MB heap leaves 6 MB free: 2^floor(11/6) = 2.
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activityManager).setMemoryClass(30);
        assertSize(850, 850, loader.loadWithLimitedMemory(app, writePhoto("heap.png", 1700, 1700)));

        // 1000x500 into 400x400: the width limits, 400 / 1000 = 0.4, so the height becomes 200.
        assertSize(400, 200, loader.getResizedBitmap(Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888), 400, 400));
    }
}
