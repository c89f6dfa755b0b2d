/*
 * Puts a GPUImageView under touch control by giving it an ImageViewTouchHandler as its touch
 * listener, created in both constructors. setMoveEventListener passes the caller's listener to
 * that handler, which is always present once the view is built.
 */
package com.elvilin.photomagic.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.elvilin.photomagic.ui.helper.ImageViewTouchHandler;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class GPUTouchHandleImageView extends GPUImageView {

    ImageViewTouchHandler touchHandler;

    public GPUTouchHandleImageView(Context context) {
        super(context);
        initialize();
    }

    public GPUTouchHandleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * Shared by both constructors, so a view built from code or inflated from XML gets the same
     * handler.
     */
    private void initialize() {
        touchHandler = new ImageViewTouchHandler();
        setOnTouchListener(touchHandler);
    }

    public void setMoveEventListener(ImageViewTouchHandler.IOnGpuImageMoveListener listener) {
        touchHandler.setMoveEventListener(listener);
    }
}
