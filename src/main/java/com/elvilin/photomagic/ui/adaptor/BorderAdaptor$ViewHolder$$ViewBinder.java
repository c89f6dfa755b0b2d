/*
 * Puts the row's emojiImage view into the BorderAdaptor view holder when ButterKnife binds it, and
 * clears that field on unbind.
 */
package com.elvilin.photomagic.ui.adaptor;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elvilin.photomagic.R;

public class BorderAdaptor$ViewHolder$$ViewBinder<T extends BorderAdaptor.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this field description if the row layout has no emojiImage id.
    view = finder.findRequiredView(source, R.id.emojiImage, "field 'emojiImage'");
    target.emojiImage = finder.castView(view, R.id.emojiImage, "field 'emojiImage'");
  }

  @Override public void unbind(T target) {
    target.emojiImage = null;
  }
}
