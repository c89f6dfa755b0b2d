/*
 * Fills the outer LinearLayout and three PanZoomView pane fields of a
 * HorizontalThreeCollageFragment when ButterKnife binds it, and clears them on unbind. Each lookup
 * is required, so a layout lacking one of the ids, or holding a view of another type under it,
 * fails the bind with a message naming the field.
 */
package com.elvilin.photomagic.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.ui.customview.PanZoomView;

public class HorizontalThreeCollageFragment$$ViewBinder<T extends HorizontalThreeCollageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collageView, "field 'collageLayoutView'");
    target.collageLayoutView = finder.castView(view, R.id.collageView, "field 'collageLayoutView'");
    view = finder.findRequiredView(source, R.id.collageOneView, "field 'collageOneView'");
    target.collageOneView = finder.castView(view, R.id.collageOneView, "field 'collageOneView'");
    view = finder.findRequiredView(source, R.id.collageTwoView, "field 'collageTwoView'");
    target.collageTwoView = finder.castView(view, R.id.collageTwoView, "field 'collageTwoView'");
    view = finder.findRequiredView(source, R.id.collageThreeView, "field 'collageThreeView'");
    target.collageThreeView = finder.castView(view, R.id.collageThreeView, "field 'collageThreeView'");
  }

  /**
   * Clearing the fields drops the references to the old view tree; the next bind fills them again.
   */
  @Override public void unbind(T target) {
    target.collageLayoutView = null;
    target.collageOneView = null;
    target.collageTwoView = null;
    target.collageThreeView = null;
  }
}
