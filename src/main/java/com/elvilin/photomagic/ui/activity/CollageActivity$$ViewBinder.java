/*
 * Connects CollageActivity to its layout: bind looks up three views into the activity's fields and
 * attaches click listeners that forward five buttons to the activity's handler methods, while
 * unbind clears the fields. Each lookup uses findRequiredView, so a layout without one of these
 * ids fails inside bind, with the quoted text naming the field or method. The finder and target
 * are final so the anonymous listeners can capture them.
 */
package com.elvilin.photomagic.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvilin.photomagic.R;

public class CollageActivity$$ViewBinder<T extends com.elvilin.photomagic.ui.activity.CollageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is fetched and then cast to the field's declared type; castView reports a type
    // mismatch using the same id and description.
    view = finder.findRequiredView(source, R.id.collageRecyclerView, "field 'collageRecyclerView'");
    target.collageRecyclerView = finder.castView(view, R.id.collageRecyclerView, "field 'collageRecyclerView'");
    view = finder.findRequiredView(source, R.id.collageLayout, "field 'collageLayout'");
    target.collageLayout = finder.castView(view, R.id.collageLayout, "field 'collageLayout'");
    view = finder.findRequiredView(source, R.id.effectName, "field 'effectName'");
    target.effectName = finder.castView(view, R.id.effectName, "field 'effectName'");
    view = finder.findRequiredView(source, R.id.revertEffect, "method 'onRevertEffectClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onRevertEffectClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.applyEffect, "method 'onApplyFilterClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onApplyFilterClick(p0);
      }
    });
    // These three handlers take no View, so the clicked view p0 is dropped when forwarding.
    view = finder.findRequiredView(source, R.id.effectTypeLayout, "method 'onEffectDetailClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onEffectDetailClick();
      }
    });
    view = finder.findRequiredView(source, R.id.info, "method 'onInfoClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onInfoClick();
      }
    });
    view = finder.findRequiredView(source, R.id.colorBackground, "method 'onColorBackgroundClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onColorBackgroundClick();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.collageRecyclerView = null;
    target.collageLayout = null;
    target.effectName = null;
  }
}
