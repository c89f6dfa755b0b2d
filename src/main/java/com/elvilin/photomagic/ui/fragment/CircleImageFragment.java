/*
 * Gives MagicViewFragment the views of the fragment_circle_image layout. onCreateView inflates and
 * binds the layout before calling the inherited initialize(). The base class gets the frame, blur
 * view and main image through the overridden getters.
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

public class CircleImageFragment extends MagicViewFragment {

    @Bind(R.id.gpuImageFrame)
    FrameLayout gpuImageFrame;
    @Bind(R.id.blurImage)
    GPUImageView blurImage;
    @Bind(R.id.mainImage)
    ShaderImageView mainImage;


    public CircleImageFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle_image, container, false);
        ButterKnife.bind(this, view);
        // bind must come first so that the getters no longer return null by the time initialize()
        // runs.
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
