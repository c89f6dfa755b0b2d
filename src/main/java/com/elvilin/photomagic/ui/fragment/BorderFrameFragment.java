/*
 * Lets the user lay a border over a photo and save the result. The photo path comes from the host
 * activity's intent, the loaded bitmap is kept as is, and a horizontal list of borders is shown.
 * Picking a border records its drawable id. getImageBitmap then draws the photo into a fresh
 * bitmap and the drawable stretched to the same size on top. That composite is shown, and on the
 * apply tap it is handed to BitmapSaver, whose callback dismisses the progress dialog and closes
 * the activity.
 */
package com.elvilin.photomagic.ui.fragment;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.domain.Konstant;
import com.elvilin.photomagic.domain.helper.BitmapLoader;
import com.elvilin.photomagic.domain.helper.BitmapSaver;
import com.elvilin.photomagic.ui.adaptor.BorderAdaptor;
import com.elvilin.photomagic.ui.dialog.FiltersDialog;
import com.elvilin.photomagic.ui.dialog.ProgressDialogComponent;
import com.elvilin.photomagic.ui.pojo.BorderFrame;

public class BorderFrameFragment extends Fragment implements BorderAdaptor.IBorderSelectListener, BitmapSaver.IOnSavePictureCallback {

    @Bind(R.id.mainImage)
    ImageView mainImage;
    @Bind(R.id.borderRecyclerView)
    RecyclerView borderRecyclerView;
    @Bind(R.id.borderLayout)
    LinearLayout borderLayout;
    @Bind(R.id.effectName)
    TextView effectName;

    /**
     * Read from the intent; used to load the photo and later passed to the filters dialog.
     */
    String filePath;
    /**
     * Original photo; each composite is drawn from it, so picking a second border replaces the
     * first instead of stacking on it.
     */
    Bitmap bitmap;
    BorderAdaptor borderAdaptor;
    Bitmap borderBitmap;
    /**
     * Drawable id of the last border picked; stays 0 until onBorderSelected runs.
     */
    int borderResourceId;


    public BorderFrameFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_border_frame, container, false);
        ButterKnife.bind(this, view);
        filePath = getActivity().getIntent().getStringExtra(Konstant.FILE_PATH);
        BitmapLoader bitmapLoader = new BitmapLoader();
        try {
            bitmap = bitmapLoader.load(getActivity(), filePath);
            // Until a border is picked, the preview is the same object as the original.
            borderBitmap = bitmap;

            mainImage.setImageBitmap(bitmap);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // A missing or unreadable file loads as null. With nothing to frame, the screen closes.
        if (bitmap == null) {
            Toast.makeText(getActivity(), "Some error while loading image", Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }
        initialize();
        return view;
    }

    public void initialize() {
        borderRecyclerView.setHasFixedSize(true);
        // Horizontal and not reversed, so borders scroll sideways in list order.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        borderRecyclerView.setLayoutManager(layoutManager);
        borderRecyclerView.setHasFixedSize(false);
        borderRecyclerView.setItemAnimator(new DefaultItemAnimator());
        borderAdaptor = new BorderAdaptor(getActivity(), BorderFrame.getBorders(), this);
        borderRecyclerView.setAdapter(borderAdaptor);
    }

    @Override
    public void onBorderSelected(int resourceId) {
        this.borderResourceId = resourceId;
        borderBitmap = getImageBitmap();
        mainImage.setImageBitmap(borderBitmap);
    }

    @OnClick(R.id.applyEffect)
    public void onApplyFilterClick(View view) {
        // The composite is rebuilt here from the same photo and border id, so it matches the
        // preview.
        BitmapSaver.Builder().savePicture(getActivity(), getImageBitmap(), null, this);
        ProgressDialogComponent.Builder().show(getActivity(), "Saving Image...");
    }

    public Bitmap getImageBitmap() {
        Bitmap bmOverlay = null;
        try {
            // The composite copies the photo's width, height and config; for a 1080 by 1920 photo
            // the border drawable gets bounds 0,0 to 1080,1920.
            bmOverlay = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
            Canvas canvas = new Canvas(bmOverlay);
            canvas.drawBitmap(bitmap, new Matrix(), null);
            // With no border picked, borderResourceId is 0, getDrawable throws, and the catch
            // returns the copy holding only the photo.
            canvas.drawBitmap(getBitmap(bitmap.getWidth(), bitmap.getHeight()), 0, 0, null);
        } catch (Exception ex) {

        }
        return bmOverlay;

    }

    public Bitmap getBitmap(int width, int height) {
        // Start with a Bitmap large enough to hold your composite.
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Drawable drawable = getResources().getDrawable(borderResourceId);

        // stretch the border drawable over the whole bitmap
        Canvas canvas = new Canvas(bmp);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bmp;
    }

    @OnClick(R.id.effectTypeLayout)
    public void onBorderLayoutClick(View view) {
        if (!isBorderLayoutVisible()) {
            effectName.setText("Hide Borders");
            borderLayout.setVisibility(View.VISIBLE);
        } else {
            effectName.setText("Show Borders");
            borderLayout.setVisibility(View.INVISIBLE);
        }
    }

    private boolean isBorderLayoutVisible() {
        return borderLayout.getVisibility() == View.VISIBLE ? true : false;
    }

    @Override
    public void onPictureSave(String filePath) {
        ProgressDialogComponent.Builder().dismiss();
        Toast.makeText(getActivity(), "File updated.", Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }

    @OnClick(R.id.revertEffect)
    public void onRevertEffectClick(View view) {
        getActivity().finish();
    }

    @OnClick(R.id.info)
    public void onInfoClick() {
        showInfo();
    }

    private void showInfo() {
        new AlertDialog.Builder(getActivity())
                .setTitle("Help")
                .setMessage("Please select needed border.\nPress tick button on bottom right to save this image and close on bottom left to go back.")
                .show();
    }

    @OnClick(R.id.filterChange)
    public void onFilterChangeClick(View view) {
        // Passes the original file path, not the bordered preview, to the filters dialog.
        FiltersDialog.Builder().onCreateAlbumClick(getActivity(), filePath);
    }
}
