/*
 * Reuses the highlight handler's filter creation but drives the shadows setting instead, leaving
 * highlights at their default.
 */
package com.elvilin.photomagic.ui.handler.tune;

import com.elvilin.photomagic.ui.customview.GPUTouchHandleImageView;

import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;

public class ShadowFilterHandler extends HighlightFilterHandler {

    public ShadowFilterHandler(GPUTouchHandleImageView gpuImageView) {
        super(gpuImageView);
    }

    @Override
    public void initialize(){
        // Starts at 0, the filter's own start, which leaves shadows unchanged: 200 steps of 0.005
        // up to 1.
        setCurrentValue(0f);
        setDeltaValue(0.005f);
        setMaxValue(1f);
        setMinValue(0f);
    }

    /**
     * A value of 0.3 is 60 steps of 0.005 above the start, so 60 is reported.
     */
    @Override
    public void applyFilter() {
        ((GPUImageHighlightShadowFilter)getFilter()).setShadows(getCurrentValue());
    }
}
