/*
 * Decodes image files into bitmaps that are scaled down to limit memory use. Each load first
 * decodes only the image bounds. It then picks a power-of-two inSampleSize and decodes the pixels
 * with it. The Uri overload turns the Uri into a file path through UriToUrl. loadWithLimitedMemory
 * sizes the sample against the free heap that MemoryManagement reports. getResizedBitmap rescales
 * a bitmap already in memory.
 */
package com.elvilin.photomagic.domain.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;

public class BitmapLoader {

    public BitmapLoader() {
    }

    public Bitmap load(Context context, int reqWidth,
                       int reqHeight, String filePath) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        int inSampleSize = 1;

        int width = options.outWidth;
        int height = options.outHeight;

        // Example with a 4000x3000 image and a 800x800 target: the halves are 2000x1500, the first
        // pass doubles the sample to 2, and 1500/2=750 is not greater than 800, so the loop stops.
        // The result is a 2000x1500 decode, and no side is ever made smaller than the request.
        if (height > reqHeight || width > reqWidth) {
            final int halfWidth = width / 2;
            final int halfHeight = height / 2;

            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        options.inSampleSize = inSampleSize;

        // RGB_565 takes 2 bytes per pixel and has no alpha channel, which halves memory compared
        // with ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(filePath, options);
    }

    public Bitmap load(Context context, int reqWidth,
                       int reqHeight, Uri uri) throws Exception {
        String filePath = UriToUrl.get(context, uri);

        if (filePath != null) {
            return load(context, reqWidth, reqHeight, filePath);
        } else {
            // Returns null when the Uri can't be turned into a file path.
            return null;
        }
    }

    public Bitmap load(Context context, String filePath) throws Exception {
        // The default target is 800x800 pixels.
        return load(context, 800, 800, filePath);
    }

    public Bitmap loadWithLimitedMemory(Context context, String filePath) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // Estimates the decoded size in MB at 4 bytes per pixel. For 4000x3000 this is about 45.8.
        // With 40 MB free, floor(1.14)=1 gives a sample of 2. free() never returns less than 1, so
        // this never divides by zero.
        float size = (4F * options.outWidth * options.outHeight) / 1024F / 1024F;
        int inSampleSize = (int) Math.pow(2, Math.floor(size / MemoryManagement.free(context)));
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    public Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {

        Matrix m = new Matrix();
        // CENTER keeps the aspect ratio, so the result fits inside the target box. For example,
        // 1000x500 into 800x800 comes out as 800x400.
        m.setRectToRect(new RectF(0, 0, bm.getWidth(), bm.getHeight()), new RectF(0, 0, newWidth, newHeight), Matrix.ScaleToFit.CENTER);
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
    }
}
