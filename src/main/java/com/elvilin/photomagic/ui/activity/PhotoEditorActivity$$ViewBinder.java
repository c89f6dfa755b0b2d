/*
 * Wires PhotoEditorActivity's views: three are stored in target fields, and eleven controls get
 * click listeners that call the matching handler with the clicked view. Every lookup uses
 * findRequiredView, so a missing id stops binding with the quoted description. Clicks pass through
 * DebouncingOnClickListener, which ignores further clicks until the re-enable it posts to the main
 * thread has run, so a quick double tap does not run a handler twice. unbind nulls only the stored
 * fields, and the listeners stay on the views.
 */
package com.elvilin.photomagic.ui.activity;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvilin.photomagic.R;

public class PhotoEditorActivity$$ViewBinder<T extends PhotoEditorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This single lookup serves both the openToolTab field and the onToolTabClick handler, which
    // is why its description names both. The listener is set on the uncast view reference.
    view = finder.findRequiredView(source, R.id.openToolTab, "field 'openToolTab' and method 'onToolTabClick'");
    target.openToolTab = finder.<FloatingActionButton>castView(view, R.id.openToolTab, "field 'openToolTab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onToolTabClick(p0);
      }
    });
    // fullImage later gets the activity as its touch listener, and touching it hides the tool
    // panel.
    view = finder.findRequiredView(source, R.id.fullImage, "field 'fullImage'");
    target.fullImage = finder.<ImageView>castView(view, R.id.fullImage, "field 'fullImage'");
    view = finder.findRequiredView(source, R.id.imageTuneLayout, "field 'imageTuneLayout'");
    target.imageTuneLayout = finder.<ScrollView>castView(view, R.id.imageTuneLayout, "field 'imageTuneLayout'");
    // From here on, lookups only attach listeners. These views are not kept on the target, which
    // is why unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.tuneImage, "method 'onTuneImageClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTuneImageClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cropImage, "method 'onCropImageClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCropImageClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rotateImage, "method 'onRotateImageClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRotateImageClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addEmojiImage, "method 'onAddEmojiImageClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddEmojiImageClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addEffectImage, "method 'onAddEffectImageClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddEffectImageClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.magicImage, "method 'onMagicImageClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMagicImageClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frameImage, "method 'onFrameImageClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFrameImageClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mirrorImage, "method 'onMirrorImageClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMirrorImageClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.backButton, "method 'onBackButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shareButton, "method 'onShareButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onShareButtonClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.openToolTab = null;
    target.fullImage = null;
    target.imageTuneLayout = null;
  }
}
