/*
 * Lets the user crop one image: onCreate loads the file named by the intent's Konstant.FILE_PATH
 * extra into the crop view, the mode buttons set its crop frame, and apply saves the cropped
 * bitmap. Saving goes through BitmapSaver with this activity as callback; onPictureSave dismisses
 * the progress dialog and closes the screen. The same path is handed to FiltersDialog from the
 * filter button.
 */
package com.elvilin.photomagic.ui.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.isseiaoki.simplecropview.CropImageView;
import com.elvilin.photomagic.R;
import com.elvilin.photomagic.domain.Konstant;
import com.elvilin.photomagic.domain.helper.BitmapLoader;
import com.elvilin.photomagic.domain.helper.BitmapSaver;
import com.elvilin.photomagic.ui.dialog.FiltersDialog;
import com.elvilin.photomagic.ui.dialog.ProgressDialogComponent;

public class CropImageActivity extends AppCompatActivity implements BitmapSaver.IOnSavePictureCallback {

    @Bind(R.id.cropImageView)
    CropImageView cropImageView;
    /**
     * Path from the launching intent, used both to load the image and to open the filters dialog.
     */
    String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_crop_image);

        ButterKnife.bind(this);

        filePath = getIntent().getStringExtra(Konstant.FILE_PATH);

        BitmapLoader bitmapLoader = new BitmapLoader();

        // An exception from loading is only printed, leaving the screen open without an image set.
        try {
            Bitmap bitmap = bitmapLoader.load(this, filePath);
            // The bitmap is set before the null check, so a null result reaches the view before
            // the screen closes.
            cropImageView.setImageBitmap(bitmap);
            // A missing or unreadable file loads as null. With nothing to crop, the screen closes.
            if (bitmap == null) {
                Toast.makeText(this, "Some error while loading image", Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @OnClick(R.id.revertEffect)
    public void onRevertEffectClick(View view) {
        finish();
    }

    @OnClick(R.id.applyEffect)
    public void onApplyFilterClick(View view) {
        // Saves the current crop selection; the path argument is null here, unlike the collage
        // screen, so where it goes is left to BitmapSaver.
        BitmapSaver.Builder()
                .savePicture(this, cropImageView.getCroppedBitmap(), null, this);
        ProgressDialogComponent.Builder().show(this, "Saving Image...");
    }

    @Override
    public void onPictureSave(String filePath) {
        ProgressDialogComponent.Builder().dismiss();
        Toast.makeText(this, "File updated.", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Both this and the info button show the same help dialog.
     */
    @OnClick(R.id.effectTypeLayout)
    public void onEffectDetailClick() {
        showInfo();
    }

    @OnClick(R.id.info)
    public void onInfoClick() {
        showInfo();
    }

    private void showInfo() {
        new AlertDialog.Builder(this)
                .setTitle("Help")
                .setMessage("Select appropriate crop mode mentioned below. There are many different types of crop for different cropping.\n" +
                        "Press tick button on bottom right to save this image and close on bottom left to go back.")
                .show();
    }

    @OnClick(R.id.filterChange)
    public void onFilterChangeClick(View view) {
        // Opens the filters dialog on the original file path, not on the current crop.
        FiltersDialog.Builder().onCreateAlbumClick(this, filePath);
    }

    /**
     * Each mode handler only changes the crop frame's mode; nothing is saved until apply is
     * tapped.
     */
    @OnClick(R.id.ratio4x3)
    public void onRatio4x3Click(View view) {
        cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
    }

    @OnClick(R.id.ratio3x4)
    public void onRatio3x4Click(View view) {
        cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
    }

    @OnClick(R.id.ratio1x1)
    public void onRatio1x1Click(View view) {
        cropImageView.setCropMode(CropImageView.CropMode.RATIO_1_1);
    }

    @OnClick(R.id.ratio16x9)
    public void onRatio16x9Click(View view) {
        cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
    }

    @OnClick(R.id.ratio9x16)
    public void onRatio9x16Click(View view) {
        cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
    }

    @OnClick(R.id.fitImage)
    public void onFitImageClick(View view) {
        // RATIO_FIT_IMAGE matches the frame to the image's own aspect ratio, while RATIO_FREE
        // below allows any ratio.
        cropImageView.setCropMode(CropImageView.CropMode.RATIO_FIT_IMAGE);
    }

    @OnClick(R.id.freeImage)
    public void onFreeImageClick(View view) {
        cropImageView.setCropMode(CropImageView.CropMode.RATIO_FREE);
    }

}
