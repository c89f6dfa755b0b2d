/*
 * Wires MirrorFragment to its layout by filling mirrorRecyclerView and mirrorLayout and attaching
 * click listeners. The applyEffect, revertEffect and info listeners forward to onApplyFilterClick,
 * onRevertEffectClick and onInfoClick. All five views are required, so a layout missing any of
 * these ids fails during bind.
 */
package com.elvilin.photomagic.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvilin.photomagic.R;

public class MirrorFragment$$ViewBinder<T extends MirrorFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mirrorRecyclerView, "field 'mirrorRecyclerView'");
        target.mirrorRecyclerView = finder.castView(view, R.id.mirrorRecyclerView, "field 'mirrorRecyclerView'");
        view = finder.findRequiredView(source, R.id.mirrorLayout, "field 'mirrorLayout'");
        target.mirrorLayout = finder.castView(view, R.id.mirrorLayout, "field 'mirrorLayout'");
        view = finder.findRequiredView(source, R.id.applyEffect, "method 'onApplyFilterClick'");
        // DebouncingOnClickListener ignores clicks that arrive before the re-enable posted by the
        // first click has run, so a quick double tap on apply starts only one save.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onApplyFilterClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.revertEffect, "method 'onRevertEffectClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onRevertEffectClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.info, "method 'onInfoClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // The clicked view is dropped here because onInfoClick takes no arguments.
                        target.onInfoClick();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the two fields are cleared; the click listeners stay attached to the views.
        target.mirrorRecyclerView = null;
        target.mirrorLayout = null;
    }
}
