/*
 * Sets CircleImageFragment's frame, blur and main image fields from the inflated layout and nulls
 * the same three in unbind, with no click handling. Each lookup throws, naming its field, if the
 * id is missing or the view has another type.
 */
package com.elvilin.photomagic.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.elvilin.photomagic.R;

public class CircleImageFragment$$ViewBinder<T extends CircleImageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gpuImageFrame, "field 'gpuImageFrame'");
    target.gpuImageFrame = finder.castView(view, R.id.gpuImageFrame, "field 'gpuImageFrame'");
    view = finder.findRequiredView(source, R.id.blurImage, "field 'blurImage'");
    target.blurImage = finder.castView(view, R.id.blurImage, "field 'blurImage'");
    view = finder.findRequiredView(source, R.id.mainImage, "field 'mainImage'");
    target.mainImage = finder.castView(view, R.id.mainImage, "field 'mainImage'");
  }

  @Override public void unbind(T target) {
    target.gpuImageFrame = null;
    target.blurImage = null;
    target.mainImage = null;
  }
}
