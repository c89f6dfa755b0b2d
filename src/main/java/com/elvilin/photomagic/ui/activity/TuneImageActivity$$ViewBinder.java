/*
 * Connects TuneImageActivity to its layout. bind looks up the GPU image view, the effect name and
 * value labels and the view-original button, and stores them in the activity. It also attaches
 * click handlers for apply, revert, effect detail, info and filter change. unbind clears the four
 * fields. Every lookup is required, so a missing id fails in bind.
 */
package com.elvilin.photomagic.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elvilin.photomagic.R;

public class TuneImageActivity$$ViewBinder<T extends TuneImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fullImage, "field 'fullImage'");
    target.fullImage = finder.castView(view, R.id.fullImage, "field 'fullImage'");
    view = finder.findRequiredView(source, R.id.effectName, "field 'effectName'");
    target.effectName = finder.castView(view, R.id.effectName, "field 'effectName'");
    view = finder.findRequiredView(source, R.id.effectValue, "field 'effectValue'");
    target.effectValue = finder.castView(view, R.id.effectValue, "field 'effectValue'");
    // viewOriginal gets no click listener here. The activity sets its own touch listener on it in
    // onCreate.
    view = finder.findRequiredView(source, R.id.viewOriginal, "field 'viewOriginal'");
    target.viewOriginal = finder.castView(view, R.id.viewOriginal, "field 'viewOriginal'");
    // Debouncing drops a quick second tap, so one press of apply starts one save.
    view = finder.findRequiredView(source, R.id.applyEffect, "method 'onApplyFilterClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onApplyFilterClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.revertEffect, "method 'onRevertEffectClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onRevertEffectClick(p0);
        }
      });
    // These two handlers take no View and ignore p0. Both open the same help dialog.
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
  }

  /**
   * Only the field references are cleared. The listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.fullImage = null;
    target.effectName = null;
    target.effectValue = null;
    target.viewOriginal = null;
  }
}
