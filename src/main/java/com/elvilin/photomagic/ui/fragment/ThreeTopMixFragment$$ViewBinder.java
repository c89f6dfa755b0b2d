/*
 * Binds the four views of the three-top-mix collage layout to the fragment's fields, and releases
 * them again. bind looks up each id in the source with findRequiredView, which fails with the
 * quoted field name when the id is absent. It then casts the view to the field's declared type.
 * unbind sets all four fields to null, so the fragment must not touch them afterwards until bind
 * runs again.
 */
package com.elvilin.photomagic.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.elvilin.photomagic.R;

public class ThreeTopMixFragment$$ViewBinder<T extends ThreeTopMixFragment> implements ButterKnife.ViewBinder<T> {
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
