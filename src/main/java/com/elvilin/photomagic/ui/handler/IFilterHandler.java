/*
 * Two callbacks, one for a move to the left and one for a move to the right.
 */
package com.elvilin.photomagic.ui.handler;

public interface IFilterHandler {
    public void onMoveLeft();

    public void onMoveRight();
}
