/*
 * Maps the drag value to saturation, starting at 1 in steps of 0.01 between 0 and 2.
 */
package com.elvilin.photomagic.ui.handler.tune;

import com.elvilin.photomagic.ui.customview.GPUTouchHandleImageView;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;

public class SaturationFilterHandler extends BaseFilterHandler {
    public SaturationFilterHandler(GPUTouchHandleImageView imageView) {
        super(imageView);
    }

    @Override
    public void initialize() {
        setCurrentValue(1.0f);
        setDeltaValue(0.01f);
        setMinValue(0f);
        setMaxValue(2f);
    }

    @Override
    public GPUImageFilter getFilter() {
        // Created once with the current value and cached, so later drags only call setSaturation
        // on it.
        if (gpuImageFilter == null) {
            gpuImageFilter = new GPUImageSaturationFilter(getCurrentValue());
        }
        return gpuImageFilter;
    }

    /**
     * Dragging to 0.4 reports -60, since it sits 60 steps below the start of 1.
     */
    @Override
    public void applyFilter() {
        ((GPUImageSaturationFilter) getFilter()).setSaturation(getCurrentValue());
    }


}
