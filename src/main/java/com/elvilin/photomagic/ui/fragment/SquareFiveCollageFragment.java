/*
 * Lays out five pan-zoom image cells in a mixed collage. onCreateView inflates the layout, binds
 * the container, the base layout and the cells, and registers this fragment as each cell's
 * empty-view listener. onColorSelected recolors the base layout, and getView hands out the collage
 * container.
 */
package com.elvilin.photomagic.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.ui.customview.PanZoomView;

/**
 * A Fragment For Holding five small image inside a mix collage layout
 */

public class SquareFiveCollageFragment extends CollageFragment{

    @Bind(R.id.collageView) FrameLayout collageLayoutView;
    @Bind(R.id.baseViewLayout) LinearLayout baseViewLayout;
    @Bind(R.id.collageOneView) PanZoomView collageOneView;
    @Bind(R.id.collageTwoView) PanZoomView collageTwoView;
    @Bind(R.id.collageThreeView) PanZoomView collageThreeView;
    @Bind(R.id.collageFourView) PanZoomView collageFourView;
    @Bind(R.id.collageFiveView) PanZoomView collageFiveView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewLayout = inflater.inflate(R.layout.fragment_square_top_view_collage, container, false);
        ButterKnife.bind(this, viewLayout);
        // All five cells report to this one fragment. A cell added to the layout and fields but
        // left out of these calls is never registered.
        collageOneView.setPanZoomEmptyViewListener(this);
        collageTwoView.setPanZoomEmptyViewListener(this);
        collageThreeView.setPanZoomEmptyViewListener(this);
        collageFourView.setPanZoomEmptyViewListener(this);
        collageFiveView.setPanZoomEmptyViewListener(this);
        return viewLayout;
    }

    /**
     * selectedColors is a packed ARGB int, so 0xFFFFFFFF gives opaque white. It is applied to
     * baseViewLayout, not to the container that getView returns.
     */
    @Override
    public void onColorSelected(int selectedColors) {
        baseViewLayout.setBackgroundColor(selectedColors);
    }

    /**
     * This replaces Fragment.getView with the bound container, which is null until onCreateView
     * has run.
     */
    @Override
    public View getView() {
        return collageLayoutView;
    }

}
