/*
 * Shows one picture in a rounded layout. onCreateView inflates the layout and binds the frame, the
 * blurred GPU layer and the shaped image into fields, then calls initialize. The three getters
 * expose those views to the MagicViewFragment side.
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

/**
 * Used for Showing a Rounded ImageView
 */

public class RoundedImageFragment extends MagicViewFragment {

    @Bind(R.id.gpuImageFrame) FrameLayout gpuImageFrame;
    @Bind(R.id.blurImage) GPUImageView blurImage;
    @Bind(R.id.mainImage) ShaderImageView mainImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewLayout = inflater.inflate(R.layout.fragment_rounded_image, container, false);
        // Binding must precede initialize, because the three fields stay null until it runs.
        ButterKnife.bind(this, viewLayout);
        // This runs only once the views are bound, so the getters already return them if it reads
        // them.
        initialize();
        return viewLayout;
    }

    @Override
    public GPUImageView getBlurImage() {
        return blurImage;
    }

    @Override
    public ShaderImageView getMainImage() {
        return mainImage;
    }

    /**
     * This returns the gpuImageFrame field under the name getImageFrame, so callers of the base
     * type reach the frame only through this override.
     */
    @Override
    public FrameLayout getImageFrame() {
        return gpuImageFrame;
    }


}
