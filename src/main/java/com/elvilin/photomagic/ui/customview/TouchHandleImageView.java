/*
 * The same touch setup as the GPU variant, applied to a plain ImageView. Each constructor creates
 * an ImageViewTouchHandler and sets it as the touch listener, and setMoveEventListener passes the
 * listener on to that handler.
 */
package com.elvilin.photomagic.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.elvilin.photomagic.ui.helper.ImageViewTouchHandler;

public class TouchHandleImageView extends ImageView {

    ImageViewTouchHandler touchHandler;

    public TouchHandleImageView(Context context) {
        super(context);
        initialize();
    }

    public TouchHandleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        touchHandler = new ImageViewTouchHandler();
        setOnTouchListener(touchHandler);
    }

    public void setMoveEventListener(ImageViewTouchHandler.IOnGpuImageMoveListener listener) {
        touchHandler.setMoveEventListener(listener);
    }
}
