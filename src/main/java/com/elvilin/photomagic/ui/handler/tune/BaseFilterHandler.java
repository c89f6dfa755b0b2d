/*
 * Holds one float setting for a GPU image filter and moves it one step per drag, within a minimum
 * and a maximum. Subclasses set the start, step and bounds in initialize, which the constructor
 * calls. They build their filter lazily in getFilter and push the value into it in applyFilter.
 * Each step then reports how many steps the value sits from its start.
 */
package com.elvilin.photomagic.ui.handler.tune;

import com.elvilin.photomagic.ui.customview.GPUTouchHandleImageView;
import com.elvilin.photomagic.ui.handler.IFilterHandler;
import com.elvilin.photomagic.ui.pojo.IOnFilterValueChange;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public abstract class BaseFilterHandler implements IFilterHandler {

    float currentValue = 0f;
    float baseValue = 0f;
    float deltaChange = 0.1f;
    float minValue = 0f;
    float maxValue = 1f;
    GPUTouchHandleImageView gpuImageView;
    protected GPUImageFilter gpuImageFilter;
    IOnFilterValueChange listener;

    /**
     * initialize runs from this constructor, before any subclass constructor body or field
     * initializer, so it may rely only on fields declared in this class.
     */
    public BaseFilterHandler(GPUTouchHandleImageView imageView) {
        gpuImageView = imageView;
        initialize();
    }

    public void setFiltetValueChangeListener(IOnFilterValueChange eventListener) {
        listener = eventListener;
    }

    /**
     * Also records the start that getFilterPercentValue counts from, so calling this later resets
     * the reported count to zero.
     */
    public void setCurrentValue(float value) {
        currentValue = value;
        baseValue = value;
    }

    public void setDeltaValue(float deltaChange) {
        this.deltaChange = deltaChange;
    }

    public void setMinValue(float value) {
        minValue = value;
    }

    public void setMaxValue(float value) {
        maxValue = value;
    }

    protected float getCurrentValue() {
        return currentValue;
    }

    private float getDeltaChange() {
        return deltaChange;
    }

    private float getMinValue() {
        return minValue;
    }

    private float getMaxValue() {
        return maxValue;
    }

    @Override
    public void onMoveLeft() {
        // The bound is checked before the step, and nothing is applied or reported once the value
        // is at or below the minimum.
        if (currentValue > getMinValue()) {
            currentValue -= getDeltaChange();
            applyFilter();
            if (listener != null)
                listener.onFilterValueChange(getFilterPercentValue());
        }
    }

    @Override
    public void onMoveRight() {
        if (currentValue < getMaxValue()) {
            currentValue += getDeltaChange();
            applyFilter();
            if (listener != null)
                listener.onFilterValueChange(getFilterPercentValue());
        }
    }

    public int getFilterPercentValue() {
        // This is the number of steps away from the start value. For example, brightness 0.25 from
        // 0 with step 0.01 gives 25. Rounded, as float steps can fall just short of a whole count.
        return Math.round((currentValue - baseValue) / deltaChange);
    }

    public abstract void applyFilter();

    public abstract GPUImageFilter getFilter();

    public abstract void initialize();
}
