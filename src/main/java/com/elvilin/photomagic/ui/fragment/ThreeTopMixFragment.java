/*
 * Inflates the three-top-mix collage layout and binds its container and three pan-zoom panes
 * through ButterKnife. It registers the fragment as each pane's empty-view listener, and exposes
 * the container as the fragment's view.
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

public class ThreeTopMixFragment extends CollageFragment {

    @Bind(R.id.collageView)
    LinearLayout collageLayoutView;
    @Bind(R.id.collageOneView)
    PanZoomView collageOneView;
    @Bind(R.id.collageTwoView)
    PanZoomView collageTwoView;
    @Bind(R.id.collageThreeView)
    PanZoomView collageThreeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        View fragmentThreeTopMixCollageView = inflater.inflate(R.layout.fragment_three_top_mix_collage, container, false);
        // This must run before the listener calls below, since the pane fields stay null until
        // binding fills them.
        ButterKnife.bind(this, fragmentThreeTopMixCollageView);
        collageOneView.setPanZoomEmptyViewListener(this);
        collageTwoView.setPanZoomEmptyViewListener(this);
        collageThreeView.setPanZoomEmptyViewListener(this);
        return fragmentThreeTopMixCollageView;
    }

    /**
     * Returns the bound LinearLayout rather than the inflated root. It is null until onCreateView
     * has run the binding.
     */
    @Override
    public View getView() {
        return collageLayoutView;
    }
}
