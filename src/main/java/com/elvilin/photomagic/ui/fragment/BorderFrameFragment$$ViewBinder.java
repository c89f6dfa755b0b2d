/*
 * Connects a BorderFrameFragment to its inflated view tree. bind looks up four views by id and
 * stores them in the fragment's fields, then attaches listeners that forward taps on five more
 * views to the fragment's handlers. unbind clears only the four fields. The fragment's
 * ButterKnife.bind(this, view) call drives bind, so the fields are set when that call returns.
 */
package com.elvilin.photomagic.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvilin.photomagic.R;

public class BorderFrameFragment$$ViewBinder<T extends BorderFrameFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the description string in its message when the id is absent
    // from the layout, so a renamed view fails here rather than as a null later.
    view = finder.findRequiredView(source, R.id.mainImage, "field 'mainImage'");
    target.mainImage = finder.castView(view, R.id.mainImage, "field 'mainImage'");
    view = finder.findRequiredView(source, R.id.borderRecyclerView, "field 'borderRecyclerView'");
    target.borderRecyclerView = finder.castView(view, R.id.borderRecyclerView, "field 'borderRecyclerView'");
    view = finder.findRequiredView(source, R.id.borderLayout, "field 'borderLayout'");
    target.borderLayout = finder.castView(view, R.id.borderLayout, "field 'borderLayout'");
    view = finder.findRequiredView(source, R.id.effectName, "field 'effectName'");
    target.effectName = finder.castView(view, R.id.effectName, "field 'effectName'");
    view = finder.findRequiredView(source, R.id.applyEffect, "method 'onApplyFilterClick'");
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled,
    // so a quick double tap starts only one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyFilterClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.effectTypeLayout, "method 'onBorderLayoutClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBorderLayoutClick(p0);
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
        // onInfoClick takes no View, so the clicked view is not passed on.
        target.onInfoClick();
      }
    });
    view = finder.findRequiredView(source, R.id.filterChange, "method 'onFilterChangeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterChangeClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mainImage = null;
    target.borderRecyclerView = null;
    target.borderLayout = null;
    target.effectName = null;
  }
}
