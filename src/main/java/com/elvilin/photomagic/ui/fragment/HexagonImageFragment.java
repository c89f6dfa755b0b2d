/*
 * Effect view built on the fragment_hexagon_view layout: it inflates that layout, binds the three
 * views MagicViewFragment works on and hands them over through the getters, so the base class's
 * load, capture and border code runs against this layout.
 */
package com.elvilin.photomagic.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.ShaderImageView;
import com.elvilin.photomagic.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class HexagonImageFragment extends MagicViewFragment {

    @Bind(R.id.gpuImageFrame)
    FrameLayout gpuImageFrame;

    @Bind(R.id.blurImage)
    GPUImageView blurImage;

    @Bind(R.id.mainImage)
    ShaderImageView mainImage;



    public HexagonImageFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_hexagon_view, container, false);
        // initialize reads the views through the getters, so binding must come first or it would
        // meet null fields.
        ButterKnife.bind(this, rootView);
        initialize();
        return rootView;
    }


    @Override
    public GPUImageView getBlurImage() {
        return blurImage;
    }

    @Override
    public ShaderImageView getMainImage() {
        return mainImage;
    }

    @Override
    public FrameLayout getImageFrame() {
        return gpuImageFrame;
    }
}
