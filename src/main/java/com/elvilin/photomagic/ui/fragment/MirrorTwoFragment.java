/*
 * Shows the photo in the fragment_mirror_two layout: mirrorLayout is bound, and
 * MirrorViewFragment.initialize then loads the image into each PanZoomView it contains.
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

public class MirrorTwoFragment extends MirrorViewFragment {

    @Bind(R.id.mirrorLayout)
    LinearLayout mirrorLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mirror_two, container, false);
        // Has to come before initialize, which reaches mirrorLayout through getView.
        ButterKnife.bind(this, view);
        initialize();
        return view;
    }

    @Override
    public LinearLayout getView() {
        return mirrorLayout;
    }
}
