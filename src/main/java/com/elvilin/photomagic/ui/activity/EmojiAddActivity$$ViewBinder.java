/*
 * Connects EmojiAddActivity to its layout for ButterKnife. bind fetches eight views by id into the
 * activity's fields and puts debounced click listeners on nine views, two of which are also stored
 * fields; each listener forwards to one activity handler. Every lookup is required, so a missing
 * id or a wrong view type fails binding with a message built from the description string. unbind
 * nulls the eight fields and leaves the listeners on their views.
 */
package com.elvilin.photomagic.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.ui.multitouch.PhotoSortrView;

public class EmojiAddActivity$$ViewBinder<T extends EmojiAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fullImage, "field 'fullImage'");
    target.fullImage = (PhotoSortrView) finder.castView(view, R.id.fullImage, "field 'fullImage'");
    view = finder.findRequiredView(source, R.id.emojiRecyclerView, "field 'emojiRecyclerView'");
    target.emojiRecyclerView = (RecyclerView) finder.castView(view, R.id.emojiRecyclerView, "field 'emojiRecyclerView'");
    view = finder.findRequiredView(source, R.id.effectName, "field 'effectName'");
    target.effectName = (TextView) finder.castView(view, R.id.effectName, "field 'effectName'");
    view = finder.findRequiredView(source, R.id.emojiLayout, "field 'emojiLayout'");
    target.emojiLayout = (LinearLayout) finder.castView(view, R.id.emojiLayout, "field 'emojiLayout'");
    // One lookup serves both the field and the click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.emojiAddOrRemove, "field 'emojiAddOrRemove' and method 'onAddRemoveEmojiClick'");
    target.emojiAddOrRemove = (ImageView) finder.castView(view, R.id.emojiAddOrRemove, "field 'emojiAddOrRemove'");
    // The debouncing wrapper drops clicks until the main thread posts back after the first one. A
    // quick double tap on the add/remove icon therefore runs the handler once, and each run may
    // open an activity or remove an overlay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddRemoveEmojiClick();
      }
    });
    view = finder.findRequiredView(source, R.id.disablePenImageView, "field 'disablePenImageView'");
    target.disablePenImageView = (ImageView) finder.castView(view, R.id.disablePenImageView, "field 'disablePenImageView'");
    // resetPenLayout is looked up while it is still inside penLayout. The activity detaches it
    // only after binding, and the listener stays on the view object, so it works again once the
    // view is re-added.
    view = finder.findRequiredView(source, R.id.resetPenLayout, "field 'resetPenLayout' and method 'onResetPenLayoutClick'");
    target.resetPenLayout = (LinearLayout) finder.castView(view, R.id.resetPenLayout, "field 'resetPenLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPenLayoutClick();
      }
    });
    view = finder.findRequiredView(source, R.id.penLayout, "field 'penLayout'");
    target.penLayout = (LinearLayout) finder.castView(view, R.id.penLayout, "field 'penLayout'");
    view = finder.findRequiredView(source, R.id.revertEffect, "method 'onRevertEffectClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRevertEffectClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.applyEffect, "method 'onApplyFilterClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyFilterClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.info, "method 'onInfoClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoClick();
      }
    });
    view = finder.findRequiredView(source, R.id.filterChange, "method 'onFilterChangeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterChangeClick(p0);
      }
    });
    // The effectTypeLayout id is also used on the effect screen, but here it routes to
    // onEmojiLayoutClick and passes the tapped view.
    view = finder.findRequiredView(source, R.id.effectTypeLayout, "method 'onEmojiLayoutClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmojiLayoutClick(p0);
      }
    });
    // penFrame and colorPenImageView are not kept in fields; they are reached only through their
    // click listeners.
    view = finder.findRequiredView(source, R.id.penFrame, "method 'onPenLayoutClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPenLayoutClick();
      }
    });
    view = finder.findRequiredView(source, R.id.colorPenImageView, "method 'onColorPenClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onColorPenClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.fullImage = null;
    target.emojiRecyclerView = null;
    target.effectName = null;
    target.emojiLayout = null;
    target.emojiAddOrRemove = null;
    target.disablePenImageView = null;
    target.resetPenLayout = null;
    target.penLayout = null;
  }
}
