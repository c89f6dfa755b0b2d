/*
 * Gives MagicViewFragment an octagon layout: it inflates fragment_octagon_view, binds a frame, a
 * GPUImageView and a ShaderImageView, and exposes the three views through overridden getters.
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

public class OctagonImageFragment extends MagicViewFragment {

    @Bind(R.id.gpuImageFrame)
    FrameLayout gpuImageFrame;

    @Bind(R.id.blurImage)
    GPUImageView blurImage;

    @Bind(R.id.mainImage)
    ShaderImageView mainImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_octagon_view, container, false);
        ButterKnife.bind(this, view);
        // Called only after ButterKnife.bind, so the fields that the three getters return are
        // already set by the time initialize runs.
        initialize();
        return view;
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
