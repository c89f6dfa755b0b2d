/*
 * Builds a four-tile collage on the fragment_four_left_mix_collage layout; loading, snapshotting
 * and color handling come from CollageFragment. onCreateView binds the container and tiles and
 * registers the fragment as each tile's empty-view listener.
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

public class FourLeftMixFragment extends CollageFragment {


    @Bind(R.id.collageView)
    LinearLayout collageLayoutView;
    @Bind(R.id.collageOneView)
    PanZoomView collageOneView;
    @Bind(R.id.collageTwoView)
    PanZoomView collageTwoView;
    @Bind(R.id.collageThreeView)
    PanZoomView collageThreeView;
    @Bind(R.id.collageFourView)
    PanZoomView collageFourView;

    public FourLeftMixFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_four_left_mix_collage, container, false);
        ButterKnife.bind(this, view);

        // Each tile reports empty-view taps to this fragment, which handles them in
        // CollageFragment.onEmptyViewClick.
        collageOneView.setPanZoomEmptyViewListener(this);
        collageTwoView.setPanZoomEmptyViewListener(this);
        collageThreeView.setPanZoomEmptyViewListener(this);
        collageFourView.setPanZoomEmptyViewListener(this);
        return view;
    }

    @Override
    public View getView() {
        return collageLayoutView;
    }
}
