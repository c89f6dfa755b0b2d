/*
 * Reuses the warmth handler's white-balance filter creation but drives tint, from 0 in whole steps
 * between -100 and 100, so the reported step count equals the tint itself.
 */
package com.elvilin.photomagic.ui.handler.tune;

import com.elvilin.photomagic.ui.customview.GPUTouchHandleImageView;

import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

public class TintFilterHandler extends WarmthFilterHandler {

    public TintFilterHandler(GPUTouchHandleImageView imageView) {
        super(imageView);
    }

    @Override
    public void initialize() {
        setCurrentValue(0f);
        setDeltaValue(1f);
        setMinValue(-100f);
        setMaxValue(100f);
    }

    @Override
    public void applyFilter() {
        ((GPUImageWhiteBalanceFilter) getFilter()).setTint(getCurrentValue());
    }
}
