/*
 * Looks up the required mirrorLayout view in the source and casts it into the target's
 * mirrorLayout field, and unbind clears that field again.
 */
package com.elvilin.photomagic.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.elvilin.photomagic.R;

public class MirrorFourFragment$$ViewBinder<T extends MirrorFourFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if no view has this id, and castView fails if that view is not a
        // LinearLayout.
        view = finder.findRequiredView(source, R.id.mirrorLayout, "field 'mirrorLayout'");
        target.mirrorLayout = finder.castView(view, R.id.mirrorLayout, "field 'mirrorLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mirrorLayout = null;
    }
}
