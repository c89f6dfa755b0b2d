/*
 * Base for the effect views: each subclass binds a GPUImageView, a ShaderImageView and the
 * FrameLayout around them and exposes them through the three abstract getters. initialize loads
 * the image named by the intent's path, showing a Gaussian-blurred copy in the GPUImageView and
 * the sharp copy in the ShaderImageView. getBitmap later flattens both into one bitmap, and
 * getNextMagicFragment maps a running count onto nine subclasses.
 */
package com.elvilin.photomagic.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import com.github.siyamed.shapeimageview.ShaderImageView;
import com.elvilin.photomagic.domain.Konstant;
import com.elvilin.photomagic.domain.helper.BitmapLoader;

import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public abstract class MagicViewFragment extends Fragment {

    String filePath;


    /**
     * Must run after the subclass has bound its views; a failed load is printed and swallowed,
     * leaving the views without an image.
     */
    protected void initialize() {
        filePath = getActivity().getIntent().getStringExtra(Konstant.FILE_PATH);

        BitmapLoader loader = new BitmapLoader();
        try {
            Bitmap bitmap = loader.load(getActivity(), filePath);
            GPUImageGaussianBlurFilter blurFilter = new GPUImageGaussianBlurFilter();
            blurFilter.setBlurSize(2f);
            getBlurImage().setFilter(blurFilter);
            getBlurImage().setImage(bitmap);
            getMainImage().setImageBitmap(bitmap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Draws the blurred capture first and the frame's rendering over it at the origin, so the
     * result takes the capture's size and config. Any exception leaves the result null.
     */
    public Bitmap getBitmap() {
        Bitmap bmOverlay = null;
        try {
            Bitmap baseView = getBlurImage().capture();
            bmOverlay = Bitmap.createBitmap(baseView.getWidth(), baseView.getHeight(), baseView.getConfig());

            Canvas canvas = new Canvas(bmOverlay);
            canvas.drawBitmap(baseView, new Matrix(), null);
            canvas.drawBitmap(viewToBitmap(getImageFrame()), 0, 0, null);
        } catch (Exception ex) {
        }

        return bmOverlay;
    }

    public Bitmap viewToBitmap(View v) {
        // Renders at the view's current laid-out size; Bitmap.createBitmap throws for a zero width
        // or height, as for a view not yet laid out.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(b);
        v.draw(canvas);

        return b;
    }


    public void setBorderColor(int color) {
        getMainImage().setBorderColor(color);
    }


    public MagicViewFragment getNextMagicFragment(int fragmentIndex) {
        // Cycles through nine effects. A negative fragmentIndex leaves a negative remainder and falls
        // through to the last branch.
        int effectIndex = fragmentIndex % 9;
        MagicViewFragment magicViewFragment;
        // For example, index 10 gives 10 % 9 = 1 and a RoundedImageFragment, while 9 wraps to 0
        // and a CenterImageFragment.
        if (effectIndex == 0) {
            magicViewFragment = new CenterImageFragment();
        } else if (effectIndex == 1) {
            magicViewFragment = new RoundedImageFragment();
        } else if (effectIndex == 2) {
            magicViewFragment = new CircleImageFragment();
        } else if (effectIndex == 3) {
            magicViewFragment = new HeartImageFragment();
        } else if (effectIndex == 4) {
            magicViewFragment = new StarImageFragment();
        } else if (effectIndex == 5) {
            magicViewFragment = new OctagonImageFragment();
        } else if (effectIndex == 6) {
            magicViewFragment = new HexagonImageFragment();
        } else if (effectIndex == 7) {
            magicViewFragment = new PentagonImageFragment();
        } else if (effectIndex == 8) {
            magicViewFragment = new DiamondImageFragment();
        } else {
            magicViewFragment = new CenterImageFragment();
        }
        return magicViewFragment;
    }

    public abstract GPUImageView getBlurImage();

    public abstract ShaderImageView getMainImage();

    public abstract FrameLayout getImageFrame();

}
