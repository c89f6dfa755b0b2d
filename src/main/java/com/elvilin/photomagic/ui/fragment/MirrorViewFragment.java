/*
 * Base class for the mirror fragments. initialize reads the image path from the host intent under
 * Konstant.FILE_PATH, loads it with BitmapLoader, and sets it on every PanZoomView nested in the
 * LinearLayout that a subclass returns from getView. Subclasses must bind that layout before
 * calling initialize. getBitmap captures the layout for saving, and getMirrorFragment maps a
 * picker id to a fresh subclass.
 */
package com.elvilin.photomagic.ui.fragment;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.domain.Konstant;
import com.elvilin.photomagic.domain.helper.BitmapLoader;
import com.elvilin.photomagic.ui.customview.PanZoomView;

public class MirrorViewFragment extends Fragment {

    /**
     * Set in initialize; it is null when the intent carries no such extra.
     */
    String filePath;

    protected void initialize() {
        filePath = getActivity().getIntent().getStringExtra(Konstant.FILE_PATH);
        updateView();
    }

    private void updateView() {
        BitmapLoader bitmapLoader = new BitmapLoader();
        try {
            Bitmap bitmap = bitmapLoader.load(getActivity(), filePath);
            setBitmap(getView(), bitmap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setBitmap(LinearLayout linearLayout, Bitmap bitmap) {
        int len = linearLayout.getChildCount();
        // Walks the children depth-first: a root holding two LinearLayouts with two PanZoomViews
        // each gives all four views the same bitmap, while any other view type is skipped.
        for (int i=0; i<len; i++) {
            View v = linearLayout.getChildAt(i);
            if (v instanceof PanZoomView) {
                ((PanZoomView)v).setImageBitmap(bitmap);
            } else if (v instanceof LinearLayout) {
                setBitmap((LinearLayout)v, bitmap);
            }
        }
    }

    public Bitmap getBitmap() {
        // With the cache enabled, getDrawingCache returns a bitmap of the layout as it is
        // currently drawn, which is what MirrorFragment saves.
        getView().setDrawingCacheEnabled(true);
        return getView().getDrawingCache();
    }

    @Override
    public LinearLayout getView() {
        // Subclasses override this to return their bound mirror layout.
        return null;
    }

    /**
     * mirrorId is matched against the mirror drawable ids, and any other value falls back to
     * MirrorOneFragment.
     */
    public MirrorViewFragment getMirrorFragment(int mirrorId) {
        return (mirrorId == R.drawable.mirror_one) ? new MirrorOneFragment() :
                (mirrorId == R.drawable.mirror_two) ? new MirrorTwoFragment() :
                (mirrorId == R.drawable.mirror_three) ? new MirrorThreeFragment() :
                (mirrorId == R.drawable.mirror_four) ? new MirrorFourFragment() :
                (mirrorId == R.drawable.mirror_five) ? new MirrorFiveFragment() :
                (mirrorId == R.drawable.mirror_six) ? new MirrorSixFragment() :
                (mirrorId == R.drawable.mirror_seven) ? new MirrorSevenFragment() :
                (mirrorId == R.drawable.mirror_eight) ? new MirrorEightFragment() :
                (mirrorId == R.drawable.mirror_nine) ? new MirrorNineFragment() :
                        (mirrorId == R.drawable.mirror_ten) ? new MirrorTenFragment() : new MirrorOneFragment();
    }
}
