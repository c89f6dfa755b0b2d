/*
 * Copies the three views of the star image layout into StarImageFragment's fields, and clears them
 * again. bind looks up each id under source as a required view and casts it to the field's
 * declared type. unbind nulls the same three fields.
 */
package com.elvilin.photomagic.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.elvilin.photomagic.R;

public class StarImageFragment$$ViewBinder<T extends com.elvilin.photomagic.ui.fragment.StarImageFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookup order does not matter. The first missing id stops binding, and the error names the
   * quoted field.
   */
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
   * After this runs, the getters return null until the next bind.
   */
  @Override public void unbind(T target) {
    target.gpuImageFrame = null;
    target.blurImage = null;
    target.mainImage = null;
  }
}
