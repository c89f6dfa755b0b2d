/*
 * Maps the drag value to brightness, starting at 0 and stepping 0.01 between -1 and 1, which gives
 * 100 steps each way.
 */
package com.elvilin.photomagic.ui.handler.tune;

import com.elvilin.photomagic.ui.customview.GPUTouchHandleImageView;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class BrightnessFilterHandler extends BaseFilterHandler {
    public BrightnessFilterHandler(GPUTouchHandleImageView imageView) {
        super(imageView);
    }

    @Override
    public GPUImageFilter getFilter() {
        // The filter is made once and kept. It starts with whatever value is current at this first
        // call, and later changes go through applyFilter.
        if (gpuImageFilter == null) {
            gpuImageFilter = new GPUImageBrightnessFilter(getCurrentValue());
        }
        return gpuImageFilter;
    }

    @Override
    public void initialize() {
        setCurrentValue(0f);
        setDeltaValue(0.01f);
        setMinValue(-1f);
        setMaxValue(1f);
    }

    @Override
    public void applyFilter() {
        ((GPUImageBrightnessFilter) getFilter()).setBrightness(getCurrentValue());
    }
}
