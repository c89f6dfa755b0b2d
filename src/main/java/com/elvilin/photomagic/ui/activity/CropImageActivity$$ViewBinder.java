/*
 * Connects CropImageActivity to its layout: bind stores the crop view in the activity's field and
 * wires twelve buttons to the activity's click handlers, and unbind clears that field. The buttons
 * form three groups: revert and apply; effect-detail, info and filter-change; and seven crop-mode
 * buttons that each forward to one mode handler. Every lookup goes through findRequiredView, so a
 * layout missing any of these ids fails during bind with the quoted description naming the field
 * or method.
 */
package com.elvilin.photomagic.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvilin.photomagic.R;

public class CropImageActivity$$ViewBinder<T extends com.elvilin.photomagic.ui.activity.CropImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cropImageView, "field 'cropImageView'");
    // castView casts to the field's CropImageView type, reporting a mismatch with the same id and
    // description.
    target.cropImageView = finder.castView(view, R.id.cropImageView, "field 'cropImageView'");
    view = finder.findRequiredView(source, R.id.revertEffect, "method 'onRevertEffectClick'");
    // Each listener is a DebouncingOnClickListener, so rapid repeat taps, such as a double tap on
    // apply, are dropped until the main thread has handled the first one.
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
    view = finder.findRequiredView(source, R.id.effectTypeLayout, "method 'onEffectDetailClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        // effectTypeLayout and info call handlers that take no View, so p0 is not forwarded.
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
    view = finder.findRequiredView(source, R.id.filterChange, "method 'onFilterChangeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onFilterChangeClick(p0);
      }
    });
    // The seven buttons from here on each pass the clicked view to a handler that sets one crop
    // mode.
    view = finder.findRequiredView(source, R.id.ratio4x3, "method 'onRatio4x3Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onRatio4x3Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ratio3x4, "method 'onRatio3x4Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onRatio3x4Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ratio1x1, "method 'onRatio1x1Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onRatio1x1Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ratio16x9, "method 'onRatio16x9Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onRatio16x9Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ratio9x16, "method 'onRatio9x16Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onRatio9x16Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fitImage, "method 'onFitImageClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onFitImageClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.freeImage, "method 'onFreeImageClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onFreeImageClick(p0);
      }
    });
  }

  /**
   * Only the crop view field is cleared; the listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.cropImageView = null;
  }
}
