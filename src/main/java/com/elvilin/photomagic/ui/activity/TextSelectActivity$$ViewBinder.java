/*
 * Connects TextSelectActivity to its layout. bind stores the preview text, the text field and the
 * font grid in the activity's fields, and routes clicks on the color and done buttons to the
 * activity. unbind clears the three fields. Every lookup is required, so a layout missing any of
 * these ids fails inside bind.
 */
package com.elvilin.photomagic.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elvilin.photomagic.R;

public class TextSelectActivity$$ViewBinder<T extends TextSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.previewText, "field 'previewText'");
    target.previewText = finder.castView(view, R.id.previewText, "field 'previewText'");
    view = finder.findRequiredView(source, R.id.mainText, "field 'mainText'");
    target.mainText = finder.castView(view, R.id.mainText, "field 'mainText'");
    view = finder.findRequiredView(source, R.id.gridTextView, "field 'gridTextView'");
    target.gridTextView = finder.castView(view, R.id.gridTextView, "field 'gridTextView'");
    // Both handlers take no argument, so the clicked view is not passed on. Debouncing keeps a
    // quick double tap from running a handler twice.
    view = finder.findRequiredView(source, R.id.selectColor, "method 'onSelectColorClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSelectColorClick();
        }
      });
    view = finder.findRequiredView(source, R.id.doneText, "method 'onDoneTextClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onDoneTextClick();
        }
      });
  }

  /**
   * The listeners attached in bind are not removed here, only the field references.
   */
  @Override public void unbind(T target) {
    target.previewText = null;
    target.mainText = null;
    target.gridTextView = null;
  }
}
