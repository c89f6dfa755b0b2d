/*
 * Maps the drag value to contrast, starting at 1 with steps of 0.01 between 0 and 2; a value of
 * 1.25 reports 25 steps.
 */
package com.elvilin.photomagic.ui.handler.tune;

import com.elvilin.photomagic.ui.customview.GPUTouchHandleImageView;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class ContrastFilterHandler extends BaseFilterHandler{
    public ContrastFilterHandler(GPUTouchHandleImageView gpuImageView) {
        super(gpuImageView);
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
        // Built once, on first request, from the current value, and after that only updated by
        // applyFilter.
        if(gpuImageFilter==null){
            gpuImageFilter=new GPUImageContrastFilter(getCurrentValue());
        }
        return gpuImageFilter;
    }

    @Override
    public void applyFilter() {
        ((GPUImageContrastFilter)getFilter()).setContrast(getCurrentValue());
    }
}
