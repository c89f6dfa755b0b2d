/*
 * Attaches LocalGalleryActivity's grid and overlay views: bind looks up each id in source, fails
 * with the quoted field description if the view is absent or of the wrong type, and stores it on
 * the target. unbind clears both fields.
 */
package com.elvilin.photomagic.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.elvilin.photomagic.R;

public class LocalGalleryActivity$$ViewBinder<T extends LocalGalleryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridView'");
    target.gridView = finder.<GridView>castView(view, R.id.gridview, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.overlayView, "field 'overlayView'");
    target.overlayView = finder.<LinearLayout>castView(view, R.id.overlayView, "field 'overlayView'");
  }

  @Override public void unbind(T target) {
    target.gridView = null;
    target.overlayView = null;
  }
}
