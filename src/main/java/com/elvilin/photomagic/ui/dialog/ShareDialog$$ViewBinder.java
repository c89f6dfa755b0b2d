/*
 * Wires the four buttons of the share layout to ShareDialog. bind finds each required view by id
 * in source and gives it a debouncing listener that calls the matching method on target. No fields
 * are bound, so unbind has nothing to clear. Each listener captures target rather than the view,
 * so reusing the view variable for the next lookup does not affect listeners already set.
 */
package com.elvilin.photomagic.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvilin.photomagic.R;

public class ShareDialog$$ViewBinder<T extends ShareDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gmail, "method 'onGmailShareClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGmailShareClick();
      }
    });
    view = finder.findRequiredView(source, R.id.twitter, "method 'onTwitterShareClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTwitterShareClick();
      }
    });
    view = finder.findRequiredView(source, R.id.whatsapp, "method 'onWhatsappShareClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onWhatsappShareClick();
      }
    });
    view = finder.findRequiredView(source, R.id.share, "method 'onShareClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onShareClick();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
