/*
 * Image pane that, once touched while holding an image, copies its centre-crop placement into a
 * Matrix and from then on edits that matrix: one-finger moves translate it and pinches scale it
 * through a ScaleGestureDetector. Without an image, a press and release with no drag and no second
 * finger is reported to the listener as an empty-view click. The matrix, last touch point and drag
 * flag are shared between onTouchEvent and the scale callback.
 */
package com.elvilin.photomagic.ui.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * Collage or mirror pane. While it has no image a tap reports to its IPanZoomEmptyViewListener;
 * with an image a one-finger drag pans it and a pinch zooms it.
 */
public class PanZoomView extends ImageView {

    IPanZoomEmptyViewListener panZoomEmptyViewListener;
    ScaleGestureDetector scaleDetector;
    Matrix matrix = new Matrix();
    /**
     * Distance in pixels a finger may move from the down point before the gesture counts as a drag
     * rather than a tap.
     */
    int touchSlop;
    float downX, downY, lastX, lastY;
    boolean isDragged;

    public PanZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling about the pinch focus keeps the point between the fingers fixed; factors
                // compound per event, so two events of 1.1 give 1.21.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setPanZoomEmptyViewListener(IPanZoomEmptyViewListener listener) {
        panZoomEmptyViewListener = listener;
    }

    /**
     * A new image starts centre-cropped; the first touch takes that placement over as the matrix.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        setScaleType(ScaleType.CENTER_CROP);
        super.setImageBitmap(bm);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean hasImage = getDrawable() != null;
        if (hasImage && getScaleType() != ScaleType.MATRIX) {
            // The image matrix still holds the centre-crop transform here, so copying it before
            // switching to MATRIX keeps the picture from jumping on the first touch.
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(matrix);
        }
        if (hasImage) {
            // The detector receives every event of the gesture, the down included, so it can
            // follow both pointers; without an image it is never fed.
            scaleDetector.onTouchEvent(event);
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                isDragged = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger marks the gesture as a drag, so a pinch on an empty pane never
                // reports a click.
                isDragged = true;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Panning goes on from the finger that stays down.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance is measured from the down point, not from the last event, so many small
                // steps still add up past the slop.
                if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                    isDragged = true;
                }
                // Multi-finger moves are left to the scale detector; translating them as well
                // would shift the image during a pinch.
                if (hasImage && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(matrix);
                }
                // Updated even without an image, so the next move's delta starts from this point.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (!hasImage && !isDragged && panZoomEmptyViewListener != null) {
                    panZoomEmptyViewListener.onEmptyViewClick(this);
                }
                break;
        }
        // Returning true claims the whole gesture, which keeps move and up events coming to this
        // view.
        return true;
    }
}
