/*
 * Rotates a fixed source bitmap by a running angle and shows the result in the image view. Drag
 * steps and setRotateByDegree both change the angle, redraw from the untouched source, and then
 * report the new angle to the listener.
 */
package com.elvilin.photomagic.ui.handler.rotate;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;

import com.elvilin.photomagic.ui.customview.TouchHandleImageView;
import com.elvilin.photomagic.ui.handler.IFilterHandler;
import com.elvilin.photomagic.ui.pojo.IOnFilterValueChange;

public class RotateHandler implements IFilterHandler{
    TouchHandleImageView imageView;
    float minValue, currentValue, deltaChange, maxValue;
    IOnFilterValueChange listener;
    Bitmap bitmap;
    
    public RotateHandler(TouchHandleImageView imageView,IOnFilterValueChange listener){
        this.imageView=imageView;
        this.currentValue=0f;
        this.listener=listener;
        // The source is captured once here, so the view's drawable must already be a
        // BitmapDrawable. Every redraw rotates this original, not the last rotated output.
        bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        initialize();
    }
    
    public void initialize() {
        setCurrentValue(0f);
        setDeltaValue(5f);
        setMinValue(-45f);
        setMaxValue(45f);
    }
    @Override
    public void onMoveLeft() {
        // Each left step adds the 5-degree step, so three left steps from 0 give 15.
        setCurrentValue(currentValue + getDeltaChange());
        applyFilter();
        if (listener != null) {
            listener.onFilterValueChange(currentValue);
        }
    }
    @Override
    public void onMoveRight() {
        setCurrentValue(currentValue-getDeltaChange());
        applyFilter();
        if (listener != null) {
            listener.onFilterValueChange(currentValue);
        }
    }

    public void applyFilter() {
        imageView.setImageBitmap(execute());
    }

    /**
     * Rotates relative to the current angle: from 300, a call with 90 gives 390, which is stored
     * as 30.
     */
    public void setRotateByDegree(float degree){
        setCurrentValue(degree+currentValue);
        imageView.setImageBitmap(execute());
        if (listener != null) {
            listener.onFilterValueChange(currentValue);
        }
    }


    private Bitmap execute() {
        Matrix matrix = new Matrix();
        matrix.postRotate(currentValue);
        // Filtering is on for smoother edges, and the output is sized to the bounds of the rotated
        // rectangle.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
    private void setCurrentValue(float currentValue) {
        // Java's float remainder keeps the sign of the dividend, so 370 becomes 10 and -370
        // becomes -10, and angles stay strictly between -360 and 360.
        this.currentValue = currentValue % 360;
    }

    private void setDeltaValue(float deltaChange) {
        this.deltaChange = deltaChange;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }
    public float getCurrentValue() {
        return currentValue;
    }

    public float getDeltaChange() {
        return deltaChange;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }
}
