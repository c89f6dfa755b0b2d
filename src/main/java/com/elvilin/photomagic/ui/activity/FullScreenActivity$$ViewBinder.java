/*
 * Binds FullScreenActivity's one required view, the fullImage ImageView, into its field, failing
 * with an error that names the field if the id is missing or is not an ImageView; unbind clears
 * that field.
 */
package com.elvilin.photomagic.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.elvilin.photomagic.R;

public class FullScreenActivity$$ViewBinder<T extends FullScreenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fullImage, "field 'fullImage'");
    target.fullImage = (ImageView) finder.castView(view, R.id.fullImage, "field 'fullImage'");
  }

  @Override
  public void unbind(T target) {
    target.fullImage = null;
  }
}
