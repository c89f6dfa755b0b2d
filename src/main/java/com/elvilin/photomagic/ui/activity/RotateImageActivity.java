/*
 * Screen that loads one image file, lets the user turn it, and saves the result. onCreate reads
 * the path from the intent, loads the bitmap into the touch image view and registers itself for
 * drag events. The rotate buttons and left or right drags all go through the RotateManager's
 * handler for that same view. Applying saves the bitmap the view currently shows and opens a
 * progress dialog, which onPictureSave dismisses before closing the screen. Vertical drags and
 * move start and end do nothing here.
 */
package com.elvilin.photomagic.ui.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.domain.Konstant;
import com.elvilin.photomagic.domain.helper.BitmapLoader;
import com.elvilin.photomagic.domain.helper.BitmapSaver;
import com.elvilin.photomagic.ui.customview.TouchHandleImageView;
import com.elvilin.photomagic.ui.dialog.FiltersDialog;
import com.elvilin.photomagic.ui.dialog.ProgressDialogComponent;
import com.elvilin.photomagic.ui.handler.RotateManager;
import com.elvilin.photomagic.ui.helper.ImageViewTouchHandler;
import com.elvilin.photomagic.ui.pojo.IOnFilterValueChange;

public class RotateImageActivity extends AppCompatActivity
                implements ImageViewTouchHandler.IOnGpuImageMoveListener, BitmapSaver.IOnSavePictureCallback,
                IOnFilterValueChange{

    @Bind(R.id.fullImage)
    TouchHandleImageView fullImage;
    /**
     * Holds the bitmap as loaded from filePath. Saving reads the bitmap from the view's drawable,
     * not from this field.
     */
    Bitmap bitmap;
    String filePath;
    @Bind(R.id.effectValue)
    TextView effectValue;
    /**
     * Created once in onCreate. Every rotate click and horizontal drag asks it for a handler,
     * passing the same view and this activity.
     */
    RotateManager rotateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rotate_image);
        // Binding must follow setContentView, because every bound view is looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        rotateManager = new RotateManager();
        filePath = getIntent().getStringExtra(Konstant.FILE_PATH);
        fullImage.setMoveEventListener(this);
        BitmapLoader bitmapLoader = new BitmapLoader();
        try {
            bitmap = bitmapLoader.load(this, filePath);
            fullImage.setImageBitmap(bitmap);
        } catch (Exception ex) {
            // If loading throws, the stack trace is printed and the check below closes the screen.
            ex.printStackTrace();
        }
        // A missing or unreadable file loads as null. With no image to save, the screen closes.
        if (bitmap == null) {
            Toast.makeText(this, "Some error while loading image", Toast.LENGTH_SHORT).show();
            // finish does not stop onCreate. The method simply ends after this check.
            finish();
        }
    }
/* region Button Click Listener*/
    @OnClick(R.id.revertEffect)
    public void onRevertEffectClick(View view) {
        // Closes the screen without calling the saver.
        finish();
    }

    @OnClick(R.id.applyEffect)
    public void onApplyFilterClick(View view) {
        // Saves whatever bitmap the view's drawable holds at this moment, which must be a
        // BitmapDrawable for the cast to succeed. When the save completes, onPictureSave on this
        // activity is called.
        BitmapSaver.Builder().savePicture(this, ((BitmapDrawable)fullImage.getDrawable()).getBitmap(), null, this);
        // onPictureSave later dismisses this dialog through the same Builder() access.
        ProgressDialogComponent.Builder().show(this, "Saving Image...");
    }

    @Override
    public void onPictureSave(String filePath) {
        ProgressDialogComponent.Builder().dismiss();
        Toast.makeText(this, "File updated.", Toast.LENGTH_SHORT).show();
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
                .setMessage("Move your finger left to right and reverse to rotate image. You can rotate by 90 degree directly from bottom rotate buttons.\nPress tick button on bottom right to save this image and close on bottom left to go back.")
                .show();
    }

    @OnClick(R.id.filterChange)
    public void onFilterChangeClick(View view) {
        // Hands the filter dialog the file path read in onCreate.
        FiltersDialog.Builder().onCreateAlbumClick(this, filePath);
    }

    @OnClick(R.id.rotateLeft)
    public void onRotateLeftClick(View v){
        // Passes 90 degrees, while the other button passes -90. The handler alone decides which
        // way each sign turns the image.
        rotateManager.getRotateHandler(fullImage, this).setRotateByDegree(90);
    }

    @OnClick(R.id.rotateRight)
    public void onRotateRightClick(View v){
        rotateManager.getRotateHandler(fullImage, this).setRotateByDegree(-90);
    }
/* endregion */

/* region ImageView Move lister */
    @Override
    public void onMoveLeft() {
        // Drags go to the same handler as the buttons, so drag and button rotation both act on the
        // one view.
        rotateManager.getRotateHandler(fullImage, this).onMoveLeft();
    }

    @Override
    public void onMoveRight() {
        rotateManager.getRotateHandler(fullImage, this).onMoveRight();
    }

    /**
     * Only horizontal moves rotate. Vertical moves do nothing on this screen.
     */
    @Override
    public void onMoveTop() {
    }

    @Override
    public void onMoveBottom() {
    }

    @Override
    public void onMoveStart() {
    }

    @Override
    public void onMoveEnd() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the touch unconsumed by this listener.
        return false;
    }
/* endregion */

    @Override
    public void onFilterValueChange(float value) {
        // Shows the reported value as a plain float string. For example, a value of 90 becomes
        // "90.0" through the string concatenation.
        effectValue.setText("" + value);
    }
}
