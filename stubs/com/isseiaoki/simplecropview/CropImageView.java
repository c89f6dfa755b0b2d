// Stand-in for the SimpleCropView library's crop view: an ImageView that outlines the largest
// centred rectangle of the chosen ratio over its image, and getCroppedBitmap cuts that rectangle
// out of the image. The frame cannot be dragged; RATIO_FIT_IMAGE and RATIO_FREE take the whole image.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum CropMode {
        RATIO_4_3(4, 3), RATIO_3_4(3, 4), RATIO_1_1(1, 1), RATIO_16_9(16, 9), RATIO_9_16(9, 16),
        RATIO_FIT_IMAGE(0, 0), RATIO_FREE(0, 0);

        final int width;
        final int height;

        CropMode(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private CropMode cropMode = CropMode.RATIO_FREE;
    private Bitmap bitmap;
    private final Paint framePaint = new Paint();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3f);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    public CropMode getCropMode() {
        return cropMode;
    }

    /**
     * Null while no image is set.
     */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        Rect r = getCropRect();
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    /** The crop rectangle in image pixels. */
    private Rect getCropRect() {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cropW = w;
        int cropH = h;
        if (cropMode.width > 0) {
            if ((long) w * cropMode.height > (long) h * cropMode.width) {
                cropW = Math.max(1, Math.round((float) h * cropMode.width / cropMode.height));
            } else {
                cropH = Math.max(1, Math.round((float) w * cropMode.height / cropMode.width));
            }
        }
        int left = (w - cropW) / 2;
        int top = (h - cropH) / 2;
        return new Rect(left, top, left + cropW, top + cropH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getDrawable() == null) {
            return;
        }
        RectF frame = new RectF(getCropRect());
        // The drawable may be scaled for screen density; the image matrix works in its size.
        Matrix matrix = new Matrix();
        matrix.setScale((float) getDrawable().getIntrinsicWidth() / bitmap.getWidth(),
                (float) getDrawable().getIntrinsicHeight() / bitmap.getHeight());
        matrix.postConcat(getImageMatrix());
        matrix.mapRect(frame);
        frame.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(frame, framePaint);
    }
}
