/*
 * Callback that receives the PanZoomView whose empty view was clicked.
 */
package com.elvilin.photomagic.ui.customview;

public interface IPanZoomEmptyViewListener {

    public void onEmptyViewClick(PanZoomView image);

}
