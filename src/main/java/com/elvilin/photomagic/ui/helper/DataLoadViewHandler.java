/*
 * Swaps a content view for an inflated progress layout while data loads, and swaps it back
 * afterwards. Each instance inflates the loader once and attaches it to the given parent only
 * between startLoaderView and stopLoaderView.
 */
package com.elvilin.photomagic.ui.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.elvilin.photomagic.R;

public class DataLoadViewHandler {
    View loaderView;
    ViewGroup parentView;
    View toSwapView;

    private DataLoadViewHandler(Context context, View toSwapView, ViewGroup parentView) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; it is attached in startLoaderView.
        View dataLoadView = inflater.inflate(R.layout.layout_progress_bar, null);
        ButterKnife.bind(this, dataLoadView);
        loaderView = dataLoadView;
        this.toSwapView = toSwapView;
        this.parentView = parentView;
    }

    public static DataLoadViewHandler Builder(Context context, View toSwapView, ViewGroup parentView) {
        return new DataLoadViewHandler(context, toSwapView, parentView);
    }

    /**
     * Detaching first matters because a view may have only one parent, and addView would throw if
     * a second start ran with no stop in between.
     */
    public void startLoaderView() {
        if (loaderView.getParent() != null) {
            ((ViewGroup) loaderView.getParent()).removeView(loaderView);
        }
        parentView.addView(loaderView);
        loaderView.setVisibility(View.VISIBLE);
        // INVISIBLE, not GONE, so the content keeps its space in the layout.
        toSwapView.setVisibility(View.INVISIBLE);
    }

    public void stopLoaderView() {
        loaderView.setVisibility(View.INVISIBLE);
        toSwapView.setVisibility(View.VISIBLE);
        if (loaderView.getParent() != null) {
            ((ViewGroup) loaderView.getParent()).removeView(loaderView);
        }

    }
}
