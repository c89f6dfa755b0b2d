/*
 * Connects three required views from the source to OctagonImageFragment: the FrameLayout
 * gpuImageFrame, the GPUImageView blurImage and the ShaderImageView mainImage. Each view is cast
 * to its field's type, so a missing id or a wrong type in the layout fails at bind time.
 */
package com.elvilin.photomagic.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.ShaderImageView;
import com.elvilin.photomagic.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class OctagonImageFragment$$ViewBinder<T extends OctagonImageFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.gpuImageFrame, "field 'gpuImageFrame'");
        target.gpuImageFrame = finder.castView(view, R.id.gpuImageFrame, "field 'gpuImageFrame'");
        view = finder.findRequiredView(source, R.id.blurImage, "field 'blurImage'");
        target.blurImage = finder.castView(view, R.id.blurImage, "field 'blurImage'");
        view = finder.findRequiredView(source, R.id.mainImage, "field 'mainImage'");
        target.mainImage = finder.castView(view, R.id.mainImage, "field 'mainImage'");
    }

    @Override
    public void unbind(T target) {
        target.gpuImageFrame = null;
        target.blurImage = null;
        target.mainImage = null;
    }
}
