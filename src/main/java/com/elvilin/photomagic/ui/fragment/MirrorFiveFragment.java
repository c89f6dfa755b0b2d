/*
 * Mirror view built on the fragment_mirror_five layout: onCreateView inflates it, binds
 * mirrorLayout and then calls initialize. getView hands out the bound LinearLayout instead of the
 * inflated root.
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

public class MirrorFiveFragment extends MirrorViewFragment {


    @Bind(R.id.mirrorLayout)
    LinearLayout mirrorLayout;

    public MirrorFiveFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mirror_five, container, false);
        // Binding has to come before initialize, or mirrorLayout is still null.
        ButterKnife.bind(this, rootView);
        initialize();
        return rootView;
    }

    @Override
    public LinearLayout getView() {
        return mirrorLayout;
    }
}
