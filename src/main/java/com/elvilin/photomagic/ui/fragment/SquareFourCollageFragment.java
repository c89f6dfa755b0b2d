/*
 * Shows four pan-zoom image cells in a square collage. onCreateView inflates and binds the layout,
 * then registers this fragment as the empty-view listener of every cell. getView returns the
 * LinearLayout container.
 */
package com.elvilin.photomagic.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.ui.customview.PanZoomView;

/**
 * A Fragment For Holding Four small image inside a Collage layout
 */

public class SquareFourCollageFragment extends CollageFragment {

    @Bind(R.id.collageView) LinearLayout collageLayoutView;
    @Bind(R.id.collageOneView) PanZoomView collageOneView;
    @Bind(R.id.collageTwoView) PanZoomView collageTwoView;
    @Bind(R.id.collageThreeView) PanZoomView collageThreeView;
    @Bind(R.id.collageFourView) PanZoomView collageFourView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewLayout = inflater.inflate(R.layout.fragment_square_four_collage, container, false);
        ButterKnife.bind(this, viewLayout);
        // The listeners are set only after binding, because the cell fields are null before it.
        // The same fragment serves all four cells.
        collageOneView.setPanZoomEmptyViewListener(this);
        collageTwoView.setPanZoomEmptyViewListener(this);
        collageThreeView.setPanZoomEmptyViewListener(this);
        collageFourView.setPanZoomEmptyViewListener(this);
        return viewLayout;
    }

    /**
     * This overrides Fragment.getView, so callers get the container field, which stays null until
     * onCreateView binds it. onColorSelected is inherited unchanged.
     */
    @Override
    public View getView() {
        return collageLayoutView;
    }
}
