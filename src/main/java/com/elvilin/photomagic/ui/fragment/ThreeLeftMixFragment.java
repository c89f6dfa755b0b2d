/*
 * Shows three pan-zoom image cells in a mixed collage. onCreateView inflates the layout, binds the
 * container and the cells, and registers this fragment as each cell's empty-view listener. getView
 * returns the bound LinearLayout.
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
 * A Fragment For Holding three small image inside a mix left collage layout
 */

public class ThreeLeftMixFragment extends CollageFragment {

    @Bind(R.id.collageView) LinearLayout collageLayoutView;
    @Bind(R.id.collageOneView) PanZoomView collageOneView;
    @Bind(R.id.collageTwoView) PanZoomView collageTwoView;
    @Bind(R.id.collageThreeView) PanZoomView collageThreeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewLayout = inflater.inflate(R.layout.fragment_three_left_mix_collage, container, false);
        ButterKnife.bind(this, viewLayout);
        // All three cells share this fragment as their listener. These calls need the fields bound
        // just above, since those fields are null before it.
        collageOneView.setPanZoomEmptyViewListener(this);
        collageTwoView.setPanZoomEmptyViewListener(this);
        collageThreeView.setPanZoomEmptyViewListener(this);
        return viewLayout;
    }

    /**
     * Returns the collage container instead of the view Fragment would return, and returns null
     * before onCreateView.
     */
    @Override
    public View getView() {
        return collageLayoutView;
    }

}
