/*
 * Turns a touch drag into separate step events. When the finger moves more than 10 pixels from the
 * last anchor along an axis, one step fires and the anchor moves to the current position. The
 * first axis to step locks the gesture to that axis until the finger lifts or the gesture is
 * cancelled.
 */
package com.elvilin.photomagic.ui.helper;

import android.view.MotionEvent;
import android.view.View;

public class ImageViewTouchHandler implements View.OnTouchListener {
    private float lastX, lastY;
    private static final int MOVE_ONE_UNIT = 10;
    /**
     * null means no axis has been chosen yet, false locks the gesture to vertical, and true locks
     * it to horizontal.
     */
    private Boolean isHorizontalMove = null;
    private boolean isMoveOneUnit = false;
    private IOnGpuImageMoveListener listener;

    public void setMoveEventListener(IOnGpuImageMoveListener moveListner) {
        listener = moveListner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        // Every event goes first to the listener's onTouch, and its result is ignored. Returning
        // true keeps this view receiving the rest of the gesture.
        if (listener != null) {
            listener.onTouch(v, motionEvent);

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                lastX = motionEvent.getX();
                lastY = motionEvent.getY();
                listener.onMoveStart();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP
                    || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                lastX = 0;
                lastY = 0;
                isHorizontalMove = null;
                listener.onMoveEnd();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {

                // Vertical is checked first, so if both axes pass the threshold on the first step,
                // the gesture locks vertical and the horizontal block is skipped.
                if (isHorizontalMove == null || isHorizontalMove == false) {
                    if ((motionEvent.getY() - lastY) > MOVE_ONE_UNIT) {
                        isMoveOneUnit = true;
                        listener.onMoveTop();
                    } else if ((lastY - motionEvent.getY()) > MOVE_ONE_UNIT) {
                        isMoveOneUnit = true;
                        listener.onMoveBottom();
                    }

                    if (isMoveOneUnit) {
                        lastY = motionEvent.getY();
                        isHorizontalMove = false;
                        isMoveOneUnit = false;
                    }
                }

                if (isHorizontalMove == null || isHorizontalMove) {
                    // At most one step fires per event: from an anchor of 100, a move to 135 fires
                    // a single onMoveRight and the anchor becomes 135.
                    if ((motionEvent.getX() - lastX) > MOVE_ONE_UNIT) {
                        isMoveOneUnit = true;
                        listener.onMoveRight();
                    } else if ((lastX - motionEvent.getX()) > MOVE_ONE_UNIT) {
                        isMoveOneUnit = true;
                        listener.onMoveLeft();
                    }

                    if (isMoveOneUnit) {
                        lastX = motionEvent.getX();
                        isHorizontalMove = true;
                        isMoveOneUnit = false;
                    }
                }


            }
            return true;
        }
        return false;
    }


    public interface IOnGpuImageMoveListener {

        public boolean onTouch(View v, MotionEvent motionEvent);

        public void onMoveLeft();

        public void onMoveRight();

        public void onMoveTop();

        public void onMoveBottom();

        public void onMoveStart();

        public void onMoveEnd();
    }
}
