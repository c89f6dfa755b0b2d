/*
 * Screen that loads an image into a GPU image view and lets the user adjust it with tuning filters
 * chosen and changed by drags. A vertical drag shows the tune picker, which reports the chosen
 * type to onTuneItemSelected. That method gets the PhotoTuneManager's handler for the type, and
 * horizontal drags then step that handler. Each value change reapplies the manager's filter to the
 * view. Holding the view-original button shows the image under a plain GPUImageFilter until
 * release, when the current handler is applied again. Apply captures the filtered view and saves
 * it, and onPictureSave closes the screen.
 */
package com.elvilin.photomagic.ui.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.domain.Konstant;
import com.elvilin.photomagic.domain.helper.BitmapLoader;
import com.elvilin.photomagic.domain.helper.BitmapSaver;
import com.elvilin.photomagic.ui.PhotoTuneModeView;
import com.elvilin.photomagic.ui.customview.GPUTouchHandleImageView;
import com.elvilin.photomagic.ui.dialog.FiltersDialog;
import com.elvilin.photomagic.ui.dialog.ProgressDialogComponent;
import com.elvilin.photomagic.ui.handler.PhotoTuneFactory;
import com.elvilin.photomagic.ui.handler.PhotoTuneManager;
import com.elvilin.photomagic.ui.handler.tune.BaseFilterHandler;
import com.elvilin.photomagic.ui.helper.ImageViewTouchHandler;
import com.elvilin.photomagic.ui.pojo.IOnFilterValueChange;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Class for tuning images.
 */
public class TuneImageActivity extends AppCompatActivity
            implements ImageViewTouchHandler.IOnGpuImageMoveListener, PhotoTuneModeView.IOnTuneItemSelected,
                        IOnFilterValueChange, BitmapSaver.IOnSavePictureCallback{

    @Bind(R.id.fullImage)
    GPUTouchHandleImageView fullImage;
    @Bind(R.id.effectName)
    TextView effectName;
    @Bind(R.id.effectValue)
    TextView effectValue;
    @Bind(R.id.viewOriginal)
    ImageView viewOriginal;
    PhotoTuneModeView photoTuneModeView;
    String filePath;
    PhotoTuneManager photoTuneManager;
    /**
     * Handler for the tune type picked last. It is set only in onTuneItemSelected, and horizontal
     * drags, value changes and release of the view-original button all use it.
     */
    BaseFilterHandler filterHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tune_image);
        ButterKnife.bind(this);
        photoTuneManager = new PhotoTuneManager();
        // Set before any filter handler is requested from the manager.
        photoTuneManager.setGroupFilter(true);
        filePath = getIntent().getStringExtra(Konstant.FILE_PATH);
        BitmapLoader bitmapLoader = new BitmapLoader();
        try {
            Bitmap bitmap = bitmapLoader.load(this, filePath);
            fullImage.setImage(bitmap);
        } catch (Exception ex) {
            // Unlike the rotate screen, this one stays open after a load failure.
            Toast.makeText(this, "Some error while loading image", Toast.LENGTH_SHORT).show();
            ex.printStackTrace();
        }
        fullImage.setMoveEventListener(this);
        // The picker is given the decor view's root to attach into, not a view from this
        // activity's layout.
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView().getRootView();
        photoTuneModeView = new PhotoTuneModeView(this, PhotoTuneFactory.TuneType.getList(), photoTuneManager, this);
        photoTuneModeView.initialize(rootView);
        // Stays hidden until a vertical drag, and onMoveEnd hides it again.
        photoTuneModeView.setVisible(false);
        viewOriginal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                    // Pressing shows the image under a default GPUImageFilter without the tuning.
                    // The listener returns true for every event, so moves between press and
                    // release change nothing.
                    fullImage.setFilter(new GPUImageFilter());
                } else if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                    // Release reapplies the current handler's filter through the manager.
                    photoTuneManager.applyFilter(fullImage, filterHandler);
                }
                return true;
            }
        });
    }

    /* region Click Listener*/
    @OnClick(R.id.applyEffect)
    public void onApplyFilterClick(View view) {
        try {
            // capture declares InterruptedException, so it can wait on other work. The bitmap it
            // returns, as shown with the filters, is what gets saved.
            BitmapSaver.Builder().savePicture(this, fullImage.capture(), null, this);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ProgressDialogComponent.Builder().show(this, "Saving Image...");
    }

    @Override
    public void onPictureSave(String filePath) {
        ProgressDialogComponent.Builder().dismiss();
        Toast.makeText(this, "File updated.", Toast.LENGTH_SHORT).show();
        finish();
    }

    @OnClick(R.id.revertEffect)
    public void onRevertEffectClick(View view) {
        finish();
    }

    @OnClick(R.id.effectTypeLayout)
    public void onEffectDetailClick() {
        showInfo();
    }

    @OnClick(R.id.info)
    public void onInfoClick() {
        showInfo();
    }

    private void showInfo(){
        new AlertDialog.Builder(this)
                .setTitle("Help")
                .setMessage("Move you finger up and down to change filters on image. Move finger left to right and reverse to change their values. Press tick button on bottom right to save this image and close on bottom left to go back.")
                .show();
    }

    @OnClick(R.id.filterChange)
    public void onFilterChangeClick(View view) {
        FiltersDialog.Builder().onCreateAlbumClick(this, filePath);
    }
    /* endregion */

    /* region ImageView Move lister */
    @Override
    public void onMoveLeft() {
        // Horizontal moves step the current handler, which received this activity as its listener
        // in getFilter.
        filterHandler.onMoveLeft();
    }

    @Override
    public void onMoveRight() {
        filterHandler.onMoveRight();
    }

    @Override
    public void onMoveTop() {
        // Either vertical direction shows the picker. Which item gets chosen is left to the
        // picker's own onTouch handling.
        photoTuneModeView.setVisible(true);
    }

    @Override
    public void onMoveBottom() {
        photoTuneModeView.setVisible(true);
    }

    @Override
    public void onMoveStart() {
    }

    @Override
    public void onMoveEnd() {
        photoTuneModeView.setVisible(false);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Touches go to the picker, and its return value decides whether the event counts as
        // consumed.
        return photoTuneModeView.onTouch(view, motionEvent);
    }

    @Override
    public void onTuneItemSelected(String tuneItem) {
        // valueOf throws IllegalArgumentException unless tuneItem exactly matches a TuneType
        // constant name, so the picker has to report names as given by TuneType.getList().
        PhotoTuneFactory.TuneType tuneType = PhotoTuneFactory.TuneType.valueOf(tuneItem);
        // The returned handler replaces the previous one for drags, value changes and the
        // view-original button.
        filterHandler = photoTuneManager.getFilter(tuneType, fullImage, this);
        effectName.setText(tuneItem);
        // Shows the new handler's current percent, so the label is right before any drag changes
        // it.
        effectValue.setText("" + filterHandler.getFilterPercentValue());
    }

    // endregion

    @Override
    public void onFilterValueChange(float value) {
        // Updates the label and reapplies the manager's filter on every change, so each drag step
        // re-renders the GPU view.
        effectValue.setText("" + value);
        photoTuneManager.applyFilter(fullImage, filterHandler);
    }
}
