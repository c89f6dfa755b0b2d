/*
 * Shared base for collage layouts. Each subclass supplies its container through getView(), and
 * this class snapshots it, recolors its background and fills an empty tile with a gallery pick.
 * Tapping an empty PanZoomView remembers it and asks CollageActivity to open the gallery;
 * onActivityResult then loads the first returned path into that view.
 */
package com.elvilin.photomagic.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.elvilin.photomagic.domain.Konstant;
import com.elvilin.photomagic.domain.helper.BitmapLoader;
import com.elvilin.photomagic.ui.activity.CollageActivity;
import com.elvilin.photomagic.ui.customview.IPanZoomEmptyViewListener;
import com.elvilin.photomagic.ui.customview.PanZoomView;
import com.elvilin.photomagic.ui.dialog.ColorSelectDialog;
import com.elvilin.photomagic.ui.viewmodel.PhotoMagicViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class CollageFragment extends Fragment implements IPanZoomEmptyViewListener, ColorSelectDialog.IOnColorSelected {

    ImageView collageImageView;
    BitmapLoader bitmapLoader;


    public BitmapLoader getBitmapLoader() {
        if (bitmapLoader == null) {
            bitmapLoader = new BitmapLoader();
        }
        return bitmapLoader;
    }

    /**
     * Redeclared abstract so each layout returns its collage container, which the snapshot and the
     * background color both act on.
     */
    public abstract View getView();

    public Bitmap getCollageBitmap() {
        // Uses the view's current size; a width or height of 0 makes createBitmap throw.
        return viewToBitmap(getView(), getView().getWidth(), getView().getHeight());
    }


    public static Bitmap viewToBitmap(View view, int width, int height) {
        // ARGB_8888 takes 4 bytes per pixel, so a 600 by 400 view needs 960,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE); // white background behind the view
        view.draw(canvas);
        return bitmap;
    }

    public String getSelectedPics(int requestCode, Intent data) {
        List<String> imageUrls = new ArrayList<>();
        if (requestCode == PhotoMagicViewModel.GALERY_PIC_REQUEST && data != null) {
            imageUrls = data.getStringArrayListExtra(Konstant.RESULT);
        }
        // Two returned paths give the first; a different request code, no intent, or a null or
        // empty list gives null.
        return imageUrls != null && imageUrls.size() > 0 ? imageUrls.get(0) : null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String selectedFilePath = getSelectedPics(requestCode, data);
        // Ignored until a tile has been tapped; the tile stays remembered, so later results also
        // land in it.
        if (selectedFilePath != null && collageImageView != null) {
            try {
                Bitmap bitmap = getBitmapLoader().load(getActivity(), selectedFilePath);
                collageImageView.setImageBitmap(bitmap);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onEmptyViewClick(PanZoomView panZoomView) {
        collageImageView = panZoomView;
        ((CollageActivity) getActivity()).openGallery();
    }

    @Override
    public void onColorSelected(int color) {
        // An opaque color here covers the white that viewToBitmap paints underneath.
        getView().setBackgroundColor(color);
    }
}
