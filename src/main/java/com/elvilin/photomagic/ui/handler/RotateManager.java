/*
 * Holds one RotateHandler, created on the first request. Later calls return that same handler and
 * ignore the image view and listener passed to them.
 */
package com.elvilin.photomagic.ui.handler;

import com.elvilin.photomagic.ui.customview.TouchHandleImageView;
import com.elvilin.photomagic.ui.handler.rotate.RotateHandler;
import com.elvilin.photomagic.ui.pojo.IOnFilterValueChange;

/**
 * Lazily creates and keeps a single {@link RotateHandler}.
 */
public class RotateManager {

    /**
     * This stays null until the first getRotateHandler call and is never replaced after that.
     */
    RotateHandler rotateHandler;

    public RotateHandler getRotateHandler(TouchHandleImageView imageView, IOnFilterValueChange filterValueChange) {
        if (rotateHandler == null) {
            rotateHandler = new RotateHandler(imageView, filterValueChange);
        }
        return rotateHandler;

    }
}
