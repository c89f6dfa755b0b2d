/*
 * Fills the seven view fields of SquareFiveCollageFragment from its layout: the outer collage
 * container, the base layout and five pan-zoom cells. bind finds each id under source as a
 * required view and casts it to the field's type, so collageView must be a FrameLayout in this
 * layout. unbind nulls all seven fields.
 */
package com.elvilin.photomagic.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.elvilin.photomagic.R;

public class SquareFiveCollageFragment$$ViewBinder<T extends com.elvilin.photomagic.ui.fragment.SquareFiveCollageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id collageView is stored in the field collageLayoutView. The quoted label names the
    // field, not the id, for the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.collageView, "field 'collageLayoutView'");
    target.collageLayoutView = finder.castView(view, R.id.collageView, "field 'collageLayoutView'");
    view = finder.findRequiredView(source, R.id.baseViewLayout, "field 'baseViewLayout'");
    target.baseViewLayout = finder.castView(view, R.id.baseViewLayout, "field 'baseViewLayout'");
    view = finder.findRequiredView(source, R.id.collageOneView, "field 'collageOneView'");
    target.collageOneView = finder.castView(view, R.id.collageOneView, "field 'collageOneView'");
    view = finder.findRequiredView(source, R.id.collageTwoView, "field 'collageTwoView'");
    target.collageTwoView = finder.castView(view, R.id.collageTwoView, "field 'collageTwoView'");
    view = finder.findRequiredView(source, R.id.collageThreeView, "field 'collageThreeView'");
    target.collageThreeView = finder.castView(view, R.id.collageThreeView, "field 'collageThreeView'");
    view = finder.findRequiredView(source, R.id.collageFourView, "field 'collageFourView'");
    target.collageFourView = finder.castView(view, R.id.collageFourView, "field 'collageFourView'");
    view = finder.findRequiredView(source, R.id.collageFiveView, "field 'collageFiveView'");
    target.collageFiveView = finder.castView(view, R.id.collageFiveView, "field 'collageFiveView'");
  }

  /**
   * Clearing every field releases the fragment's hold on the views. After this, code that touches
   * them, such as onColorSelected, would see null.
   */
  @Override public void unbind(T target) {
    target.collageLayoutView = null;
    target.baseViewLayout = null;
    target.collageOneView = null;
    target.collageTwoView = null;
    target.collageThreeView = null;
    target.collageFourView = null;
    target.collageFiveView = null;
  }
}
