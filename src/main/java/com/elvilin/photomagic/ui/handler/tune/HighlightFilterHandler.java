package com.elvilin.photomagic.ui.handler.tune;

import com.elvilin.photomagic.ui.customview.GPUTouchHandleImageView;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;

public class HighlightFilterHandler extends BaseFilterHandler{
    public HighlightFilterHandler(GPUTouchHandleImageView gpuImageView) {
        super(gpuImageView);
    }

    @Override
    public void initialize() {
        // A start of 0.5 with step 0.005 gives 100 steps each way to 0 and to 1.
        setCurrentValue(0.5f);
        setDeltaValue(0.005f);
        setMaxValue(1f);
        setMinValue(0f);
    }

    @Override
    public GPUImageFilter getFilter() {
        if(gpuImageFilter==null){
            // The filter is created with library defaults, and this handler only sets its
            // highlights.
            gpuImageFilter=new GPUImageHighlightShadowFilter();
        }
        return gpuImageFilter;
    }

    @Override
    public void applyFilter() {
        ((GPUImageHighlightShadowFilter)getFilter()).setHighlights(getCurrentValue());
    }

}
