/*
 * Fills the frame, blur and main image fields of a HexagonImageFragment when ButterKnife binds
 * that fragment, and clears them on unbind. A missing id, or a view of the wrong type under one,
 * fails the bind with a message naming the field.
 */
package com.elvilin.photomagic.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.ShaderImageView;
import com.elvilin.photomagic.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class HexagonImageFragment$$ViewBinder<T extends HexagonImageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gpuImageFrame, "field 'gpuImageFrame'");
    target.gpuImageFrame = finder.castView(view, R.id.gpuImageFrame, "field 'gpuImageFrame'");
    view = finder.findRequiredView(source, R.id.blurImage, "field 'blurImage'");
    target.blurImage = finder.castView(view, R.id.blurImage, "field 'blurImage'");
    view = finder.findRequiredView(source, R.id.mainImage, "field 'mainImage'");
    target.mainImage = finder.castView(view, R.id.mainImage, "field 'mainImage'");
  }

  /**
   * The fragment's three getters return null from here until bind runs again.
   */
  @Override public void unbind(T target) {
    target.gpuImageFrame = null;
    target.blurImage = null;
    target.mainImage = null;
  }
}
