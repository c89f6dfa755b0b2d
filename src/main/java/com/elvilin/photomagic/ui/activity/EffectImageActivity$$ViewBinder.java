/*
 * Wires EffectImageActivity's views and click handlers for ButterKnife. bind looks up three views
 * by id and stores them in the activity's fields, then puts debounced listeners on five more
 * views, each forwarding a tap to one activity handler. Every lookup goes through
 * findRequiredView, so the layout must contain each id, or binding fails with an error built from
 * the description string. unbind clears only the three stored fields; the listeners stay on their
 * views.
 */
package com.elvilin.photomagic.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvilin.photomagic.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class EffectImageActivity$$ViewBinder<T extends EffectImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.effectRecyclerView, "field 'effectRecyclerView'");
    // castView checks the found view against the field's type and reuses the same description, so
    // a type mismatch reports the same field name.
    target.effectRecyclerView = (RecyclerView) finder.castView(view, R.id.effectRecyclerView, "field 'effectRecyclerView'");
    view = finder.findRequiredView(source, R.id.fullImage, "field 'fullImage'");
    target.fullImage = (GPUImageView) finder.castView(view, R.id.fullImage, "field 'fullImage'");
    view = finder.findRequiredView(source, R.id.effectLayout, "field 'effectLayout'");
    target.effectLayout = (LinearLayout) finder.castView(view, R.id.effectLayout, "field 'effectLayout'");
    view = finder.findRequiredView(source, R.id.effectTypeLayout, "method 'onEffectLayoutClick'");
    // DebouncingOnClickListener drops further clicks until the main thread posts back after the
    // first one, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEffectLayoutClick();
      }
    });
    view = finder.findRequiredView(source, R.id.filterChange, "method 'onFilterChangeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterChangeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.applyEffect, "method 'onApplyFilterClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyFilterClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.revertEffect, "method 'onRevertEffectClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRevertEffectClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.info, "method 'onInfoClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.effectRecyclerView = null;
    target.fullImage = null;
    target.effectLayout = null;
  }
}
