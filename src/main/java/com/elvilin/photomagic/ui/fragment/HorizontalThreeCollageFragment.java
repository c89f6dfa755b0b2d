/*
 * Shows a three-pane collage: onCreateView inflates the horizontal layout, binds the panes and the
 * outer layout, and registers the fragment as the empty-view listener on each pane.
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

public class HorizontalThreeCollageFragment extends CollageFragment {

    @Bind(R.id.collageOneView)
    PanZoomView collageOneView;

    @Bind(R.id.collageTwoView)
    PanZoomView collageTwoView;

    @Bind(R.id.collageThreeView)
    PanZoomView collageThreeView;

    @Bind(R.id.collageView)
    LinearLayout collageLayoutView;

    public HorizontalThreeCollageFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_horizontal_three_collage, container, false);
        // The panes are null until this bind, so it has to run before the listener calls.
        ButterKnife.bind(this, rootView);
        collageOneView.setPanZoomEmptyViewListener(this);
        collageTwoView.setPanZoomEmptyViewListener(this);
        collageThreeView.setPanZoomEmptyViewListener(this);

        return rootView;
    }

    /**
     * Returns the bound inner LinearLayout instead of the inflated root, so it is null until
     * onCreateView has run.
     */
    @Override
    public View getView() {
        return collageLayoutView;
    }
}
