/*
 * Fills the single mirrorLayout field of a MirrorFiveFragment when ButterKnife binds it and nulls
 * it on unbind; a layout without that id, or with a view of another type under it, fails the bind.
 */
package com.elvilin.photomagic.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.elvilin.photomagic.R;

public class MirrorFiveFragment$$ViewBinder<T extends MirrorFiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mirrorLayout, "field 'mirrorLayout'");
    target.mirrorLayout = finder.castView(view, R.id.mirrorLayout, "field 'mirrorLayout'");
  }

  @Override public void unbind(T target) {
    target.mirrorLayout = null;
  }
}
