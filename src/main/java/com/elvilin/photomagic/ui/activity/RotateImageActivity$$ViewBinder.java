/*
 * Connects RotateImageActivity to its layout. bind looks up each required view in the source and
 * stores two of them in the activity's fields. It also attaches click listeners that forward to
 * the activity's handler methods. unbind clears the two fields again. bind has to run after the
 * layout is set, because every lookup is required and fails when the id is absent from the source.
 */
package com.elvilin.photomagic.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elvilin.photomagic.R;

public class RotateImageActivity$$ViewBinder<T extends RotateImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the source, and the description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.fullImage, "field 'fullImage'");
    // castView casts to the field's declared type, so a layout widget of another type fails here
    // rather than at first use.
    target.fullImage = finder.castView(view, R.id.fullImage, "field 'fullImage'");
    view = finder.findRequiredView(source, R.id.effectValue, "field 'effectValue'");
    target.effectValue = finder.castView(view, R.id.effectValue, "field 'effectValue'");
    // The view variable is reused from here on. These lookups only attach listeners and keep no
    // reference to the view.
    view = finder.findRequiredView(source, R.id.revertEffect, "method 'onRevertEffectClick'");
    // DebouncingOnClickListener drops a second click that arrives before the first is handled, so
    // a double tap does not run the handler twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onRevertEffectClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.applyEffect, "method 'onApplyFilterClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onApplyFilterClick(p0);
        }
      });
    // The effect type area and the info button lead to the same help dialog. These two handlers
    // take no View, so p0 is dropped.
    view = finder.findRequiredView(source, R.id.effectTypeLayout, "method 'onEffectDetailClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onEffectDetailClick();
        }
      });
    view = finder.findRequiredView(source, R.id.info, "method 'onInfoClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onInfoClick();
        }
      });
    view = finder.findRequiredView(source, R.id.filterChange, "method 'onFilterChangeClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onFilterChangeClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rotateLeft, "method 'onRotateLeftClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onRotateLeftClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rotateRight, "method 'onRotateRightClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onRotateRightClick(p0);
        }
      });
  }

  /**
   * Only the two fields are cleared. The click listeners stay on the views and still point at the
   * activity.
   */
  @Override public void unbind(T target) {
    target.fullImage = null;
    target.effectValue = null;
  }
}
