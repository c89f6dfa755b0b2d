/*
 * Shows a four-pane collage: onCreateView inflates the layout, binds the four PanZoomView panes
 * and the outer LinearLayout, and registers the fragment as each pane's empty-view listener.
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

public class FourRightMixFragment extends CollageFragment {

    @Bind(R.id.collageOneView)
    PanZoomView collageOneView;

    @Bind(R.id.collageTwoView)
    PanZoomView collageTwoView;

    @Bind(R.id.collageThreeView)
    PanZoomView collageThreeView;

    @Bind(R.id.collageFourView)
    PanZoomView collageFourView;

    @Bind(R.id.collageView)
    LinearLayout collageLayoutView;



    public FourRightMixFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_four_right_mix_collage, container, false);
        // The pane fields are null until this bind, so it has to come before the listener calls
        // below.
        ButterKnife.bind(this, rootView);
        collageOneView.setPanZoomEmptyViewListener(this);
        collageTwoView.setPanZoomEmptyViewListener(this);
        collageThreeView.setPanZoomEmptyViewListener(this);

        collageFourView.setPanZoomEmptyViewListener(this);
        return rootView;
    }

    /**
     * Callers get the bound inner LinearLayout, not the inflated root, and get null before
     * onCreateView has bound it.
     */
    @Override
    public View getView() {
        return collageLayoutView;
    }
}
