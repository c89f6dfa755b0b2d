/*
 * Drives the temperature of a white-balance filter, starting at 5000 in steps of 30 between 2000
 * and 8000, which gives 100 steps each way.
 */
package com.elvilin.photomagic.ui.handler.tune;

import com.elvilin.photomagic.ui.customview.GPUTouchHandleImageView;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

public class WarmthFilterHandler extends BaseFilterHandler {

    public WarmthFilterHandler(GPUTouchHandleImageView imageView) {
        super(imageView);
    }

    @Override
    public void initialize() {
        setCurrentValue(5000f);
        setDeltaValue(30f);
        setMinValue(2000f);
        setMaxValue(8000f);
    }

    @Override
    public GPUImageFilter getFilter() {
        if (gpuImageFilter == null) {
            // Built with the library's defaults and cached; a value of 5600 reports (5600 - 5000)
            // / 30 = 20 steps.
            gpuImageFilter = new GPUImageWhiteBalanceFilter();
        }
        return gpuImageFilter;
    }

    @Override
    public void applyFilter() {
        ((GPUImageWhiteBalanceFilter) getFilter()).setTemperature(getCurrentValue());
    }
}
