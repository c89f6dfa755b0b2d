/*
 * Binds FourLeftMixFragment's collage container and its four PanZoomView tiles by id and nulls
 * them in unbind, without attaching listeners. The container's id is collageView, but its field is
 * collageLayoutView, and the description strings use the field name. An error about
 * collageLayoutView therefore points to the collageView id.
 */
package com.elvilin.photomagic.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.elvilin.photomagic.R;

public class FourLeftMixFragment$$ViewBinder<T extends FourLeftMixFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The LinearLayout under collageView goes into collageLayoutView, which the fragment returns
    // from getView(), so it is the view snapshotted and recolored.
    view = finder.findRequiredView(source, R.id.collageView, "field 'collageLayoutView'");
    target.collageLayoutView = finder.castView(view, R.id.collageView, "field 'collageLayoutView'");
    view = finder.findRequiredView(source, R.id.collageOneView, "field 'collageOneView'");
    target.collageOneView = finder.castView(view, R.id.collageOneView, "field 'collageOneView'");
    view = finder.findRequiredView(source, R.id.collageTwoView, "field 'collageTwoView'");
    target.collageTwoView = finder.castView(view, R.id.collageTwoView, "field 'collageTwoView'");
    view = finder.findRequiredView(source, R.id.collageThreeView, "field 'collageThreeView'");
    target.collageThreeView = finder.castView(view, R.id.collageThreeView, "field 'collageThreeView'");
    view = finder.findRequiredView(source, R.id.collageFourView, "field 'collageFourView'");
    target.collageFourView = finder.castView(view, R.id.collageFourView, "field 'collageFourView'");
  }

  @Override public void unbind(T target) {
    target.collageLayoutView = null;
    target.collageOneView = null;
    target.collageTwoView = null;
    target.collageThreeView = null;
    target.collageFourView = null;
  }
}
