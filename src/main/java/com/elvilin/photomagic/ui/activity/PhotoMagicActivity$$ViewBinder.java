/*
 * Attaches click listeners for the gallery, camera and collage buttons of PhotoMagicActivity. Each
 * listener calls a no-argument handler, so the clicked view is dropped. A lookup fails with the
 * quoted method description if its id is missing. No views are stored on the target, so unbind has
 * nothing to clear.
 */
package com.elvilin.photomagic.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvilin.photomagic.R;

public class PhotoMagicActivity$$ViewBinder<T extends PhotoMagicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.openGallery, "method 'onOpenGalleryClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onOpenGalleryClick();
      }
    });
    view = finder.findRequiredView(source, R.id.openCamera, "method 'onCameraClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCameraClick();
      }
    });
    view = finder.findRequiredView(source, R.id.collageCreator, "method 'onCreateCollageClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCreateCollageClick();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
