/*
 * Draw surface over a background photo, holding a list of item drawables placed by their bounds
 * and a list of pen strokes whose paints sit at the same indexes. ACTION_DOWN decides the gesture:
 * in pen mode it starts a new Path, otherwise it picks the topmost item under the finger.
 * ACTION_MOVE then extends that path or moves the item by the total offset since the down. Items
 * draw in list order, so the last added is on top and is also the one removeImage drops.
 */
package com.elvilin.photomagic.ui.multitouch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.elvilin.photomagic.domain.helper.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * ImageView whose own image is the background photo. Added drawables (emojis, text) are drawn over
 * it and a one-finger drag moves the topmost one under the finger. In pen mode a drag draws a
 * stroke in the pen colour instead. onDraw paints all three, so the drawing cache holds them.
 */
public class PhotoSortrView extends ImageView {

    List<Drawable> items = new ArrayList<>();
    List<Path> strokes = new ArrayList<>();
    /**
     * Kept index-aligned with strokes: each is added and cleared together with its path.
     */
    List<Paint> strokePaints = new ArrayList<>();
    boolean isPenEnabled;
    int penColor = Color.RED;

    /**
     * Per-gesture state, reset on every ACTION_DOWN; only one of draggedItem and currentStroke is
     * ever set.
     */
    Drawable draggedItem;
    Rect dragStartBounds;
    Path currentStroke;
    float downX, downY;

    public PhotoSortrView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addImages(Context context, int resId) {
        addDrawable(context, ContextCompat.getDrawable(context, resId));
    }

    /**
     * The item starts in the middle of the view at its own size, shrunk to fit if larger.
     */
    public void addDrawable(Context context, Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (getWidth() > 0 && getHeight() > 0) {
            // An 800x400 drawable in a 400x400 view gets min(1, min(0.5, 1.0)) = 0.5 and becomes
            // 400x200; drawables smaller than the view keep scale 1. Before layout the view is
            // 0x0, so the intrinsic size is kept.
            float scale = Math.min(1f, Math.min((float) getWidth() / width, (float) getHeight() / height));
            width = (int) (width * scale);
            height = (int) (height * scale);
        }
        // For the 400x200 item: left = (400 - 400) / 2 = 0, top = (400 - 200) / 2 = 100. In a 0x0
        // view the item is centred on the origin, with a negative left and top.
        int left = (getWidth() - width) / 2;
        int top = (getHeight() - height) / 2;
        drawable.setBounds(left, top, left + width, top + height);
        items.add(drawable);
        invalidate();
    }

    public void removeImage() {
        if (!items.isEmpty()) {
            // The last item is the one drawn topmost.
            items.remove(items.size() - 1);
            invalidate();
        }
    }

    public boolean isItemAdded() {
        return !items.isEmpty();
    }

    public void setPenEnable(boolean enable) {
        isPenEnabled = enable;
    }

    /**
     * Applies to strokes drawn from now on.
     */
    public void setPenColor(int color) {
        penColor = color;
    }

    public void resetPen() {
        strokes.clear();
        strokePaints.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                draggedItem = null;
                currentStroke = null;
                if (isPenEnabled) {
                    currentStroke = new Path();
                    currentStroke.moveTo(x, y);
                    strokes.add(currentStroke);
                    // The paint is created now with the current penColor, so a later setPenColor
                    // leaves this stroke's colour alone.
                    strokePaints.add(newPenPaint());
                } else {
                    // Searching from the end finds the topmost item first; the draggedItem == null
                    // condition stops the loop at the first hit.
                    for (int i = items.size() - 1; i >= 0 && draggedItem == null; i--) {
                        if (items.get(i).getBounds().contains((int) x, (int) y)) {
                            draggedItem = items.get(i);
                            // A snapshot of where the item started; every move offsets from it
                            // rather than from the item's current bounds.
                            dragStartBounds = draggedItem.copyBounds();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentStroke != null) {
                    currentStroke.lineTo(x, y);
                } else if (draggedItem != null) {
                    Rect bounds = new Rect(dragStartBounds);
                    // The offset is the total movement since the down, so rounding cannot build up
                    // over many events: a down at x 10 and a move to 15.6 shifts the item by 6.
                    bounds.offset(Math.round(x - downX), Math.round(y - downY));
                    draggedItem.setBounds(bounds);
                }
                // Redraws on every move, even when neither a stroke nor an item is active.
                invalidate();
                break;
        }
        return true;
    }

    private Paint newPenPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(penColor);
        paint.setStyle(Paint.Style.STROKE);
        // 4 dp converted to pixels for the current display density.
        paint.setStrokeWidth(Utility.dipToPixels(getContext(), 4));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background photo is drawn first, then the items, then the strokes, so pen lines
        // cover the items.
        super.onDraw(canvas);
        for (Drawable item : items) {
            item.draw(canvas);
        }
        for (int i = 0; i < strokes.size(); i++) {
            canvas.drawPath(strokes.get(i), strokePaints.get(i));
        }
    }
}
