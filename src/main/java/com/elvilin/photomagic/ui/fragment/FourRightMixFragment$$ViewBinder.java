/*
 * Fills the five view fields of a FourRightMixFragment from its inflated layout when ButterKnife
 * binds that fragment, and clears them on unbind. Each lookup is required, and castView checks the
 * found view against the field's type, so the layout must hold a LinearLayout and four PanZoomView
 * views under these ids.
 */
package com.elvilin.photomagic.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.ui.customview.PanZoomView;

public class FourRightMixFragment$$ViewBinder<T extends FourRightMixFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only feeds the error message if the id is missing; the id alone decides
    // which view is found.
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

  /**
   * After this the fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.collageLayoutView = null;
    target.collageOneView = null;
    target.collageTwoView = null;
    target.collageThreeView = null;
    target.collageFourView = null;
  }
}
