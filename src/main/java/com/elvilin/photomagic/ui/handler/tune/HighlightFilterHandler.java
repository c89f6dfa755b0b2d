/*
 * Drives the highlights setting of a highlight-and-shadow filter, starting at 1 and stepping down
 * to 0.
 */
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
        // Starts at 1, the filter's own start, which leaves highlights unchanged. Step 0.005 gives
        // 200 steps down to 0.
        setCurrentValue(1f);
        setDeltaValue(0.005f);
        setMaxValue(1f);
        setMinValue(0f);
    }

    @Override
    public GPUImageFilter getFilter() {
        if(gpuImageFilter==null){
            // Made with the library's defaults. Each handler instance builds its own filter, so a
            // highlight handler and a shadow handler never share one.
            gpuImageFilter=new GPUImageHighlightShadowFilter();
        }
        return gpuImageFilter;
    }

    @Override
    public void applyFilter() {
        ((GPUImageHighlightShadowFilter)getFilter()).setHighlights(getCurrentValue());
    }

}
