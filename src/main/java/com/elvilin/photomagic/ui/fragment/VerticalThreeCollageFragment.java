/*
 * Builds the vertical three-pane collage by inflating its layout and binding the container and
 * pan-zoom panes. It makes the fragment the empty-view listener of every pane, and hands back the
 * container from getView.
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

public class VerticalThreeCollageFragment extends CollageFragment {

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
        // The fragment machinery adds the returned view to the container, so it is not attached
        // here.
        View fragmentVerticalThreeCollageView = inflater.inflate(R.layout.fragment_vertical_three_collage, container, false);
        // Binding has to come first, because the pane fields are null until this call fills them.
        ButterKnife.bind(this, fragmentVerticalThreeCollageView);
        collageOneView.setPanZoomEmptyViewListener(this);
        collageTwoView.setPanZoomEmptyViewListener(this);
        collageThreeView.setPanZoomEmptyViewListener(this);
        return fragmentVerticalThreeCollageView;
    }

    /**
     * Overrides the framework getter to return the bound LinearLayout, which is null before
     * onCreateView.
     */
    @Override
    public View getView() {
        return collageLayoutView;
    }
}
