/*
 * Binds the container and three panes of the vertical three-pane collage layout to the fragment's
 * fields. bind finds each required id in the source and casts it to the field's type, and a
 * missing id fails with the quoted field name. unbind nulls all four fields, so the fragment must
 * not use them again until bind has run once more.
 */
package com.elvilin.photomagic.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.elvilin.photomagic.R;

public class VerticalThreeCollageFragment$$ViewBinder<T extends VerticalThreeCollageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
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

  @Override public void unbind(T target) {
    target.collageLayoutView = null;
    target.collageOneView = null;
    target.collageTwoView = null;
    target.collageThreeView = null;
  }
}
