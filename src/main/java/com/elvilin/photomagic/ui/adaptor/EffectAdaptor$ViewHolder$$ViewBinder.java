/*
 * Puts the row's effectImage view into the EffectAdaptor view holder when ButterKnife binds it,
 * and nulls that field on unbind.
 */
package com.elvilin.photomagic.ui.adaptor;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elvilin.photomagic.R;

public class EffectAdaptor$ViewHolder$$ViewBinder<T extends EffectAdaptor.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this field description if the row layout has no effectImage id.
    view = finder.findRequiredView(source, R.id.effectImage, "field 'effectImage'");
    target.effectImage = finder.castView(view, R.id.effectImage, "field 'effectImage'");
  }

  @Override public void unbind(T target) {
    target.effectImage = null;
  }
}
