/*
 * Connects an AddTextToPhoto to its inflated dialog layout. bind finds the message field and the
 * add and cancel buttons in source and sends each button's clicks to the matching handler on
 * target. unbind only clears the field, because the click listeners live on the views.
 */
package com.elvilin.photomagic.ui.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvilin.photomagic.R;

public class AddTextToPhoto$$ViewBinder<T extends AddTextToPhoto> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the described field or method, when the id is absent from
    // source.
    view = finder.findRequiredView(source, R.id.photoMessage, "field 'photoMessage'");
    target.photoMessage = finder.<EditText>castView(view, R.id.photoMessage, "field 'photoMessage'");
    view = finder.findRequiredView(source, R.id.addMessage, "method 'onAddAlbumClick'");
    // The debouncing listener lets one click through per frame, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddAlbumClick();
      }
    });
    view = finder.findRequiredView(source, R.id.cancelButton, "method 'onCancelClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.photoMessage = null;
  }
}
