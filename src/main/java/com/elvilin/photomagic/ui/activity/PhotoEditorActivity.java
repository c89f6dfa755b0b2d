/*
 * Shows the image at the shared application file path and opens tool screens on it. onCreate binds
 * the views and makes the activity the image's touch listener. onResume reloads the bitmap from
 * the application's current path, so each return to this screen shows whatever path is set there.
 * The tool button slides a side panel in or out, and touching the image or pressing back hides the
 * panel if it is shown. Each tool button starts its own screen with the current path as an extra,
 * and the share button opens a share dialog for it.
 */
package com.elvilin.photomagic.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvilin.photomagic.PhotoMagicApplication;
import com.elvilin.photomagic.R;
import com.elvilin.photomagic.domain.Konstant;
import com.elvilin.photomagic.domain.helper.BitmapLoader;
import com.elvilin.photomagic.domain.helper.Utility;
import com.elvilin.photomagic.ui.dialog.ShareDialog;

public class PhotoEditorActivity extends AppCompatActivity implements View.OnTouchListener {
    @Bind(R.id.openToolTab) FloatingActionButton openToolTab;
    @Bind(R.id.fullImage) ImageView fullImage;
    @Bind(R.id.imageTuneLayout) ScrollView imageTuneLayout;

    BitmapLoader bitmapLoader;
    String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_editor);
        ButterKnife.bind(this);

        bitmapLoader = new BitmapLoader();
        filePath = PhotoMagicApplication.getInstance().getFilePath();
        fullImage.setOnTouchListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The path is re-read on every resume because it lives on the shared application
            // object and can change while another screen is in front. A load failure is only
            // printed and leaves the previous bitmap on screen.
            filePath = PhotoMagicApplication.getInstance().getFilePath();
            Bitmap bitmap = bitmapLoader.load(this, filePath);
            fullImage.setImageBitmap(bitmap);
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @OnClick(R.id.openToolTab)
    public void onToolTabClick(View view){
        TranslateAnimation anim;
        // The panel's state is its visibility. INVISIBLE means hidden, so the panel slides in from
        // 120 dp left of its place; any other state counts as shown, and it slides out the same
        // distance over 500 ms.
        if(imageTuneLayout.getVisibility() == View.INVISIBLE){
            anim = new TranslateAnimation(-Utility.dipToPixels(this, 120), 0, 0, 0);
            imageTuneLayout.setVisibility(View.VISIBLE);
        } else {
            anim = new TranslateAnimation(0, -Utility.dipToPixels(this, 120), 0, 0);
            imageTuneLayout.setVisibility(View.INVISIBLE);
        }
        anim.setDuration(500);
        imageTuneLayout.setAnimation(anim);
    }

    @OnClick(R.id.tuneImage)
    public void onTuneImageClick(View view) {
        Intent intent = new Intent(this, TuneImageActivity.class);
        // Each tool screen gets the path under Konstant.FILE_PATH, and the same pattern repeats
        // for every other tool button below.
        intent.putExtra(Konstant.FILE_PATH, filePath);
        startActivity(intent);
    }

    @OnClick(R.id.cropImage)
    public void onCropImageClick(View view) {
        Intent intent = new Intent(this, CropImageActivity.class);
        intent.putExtra(Konstant.FILE_PATH, filePath);
        startActivity(intent);
    }

    @OnClick(R.id.rotateImage)
    public void onRotateImageClick(View view) {
        Intent intent = new Intent(this, RotateImageActivity.class);
        intent.putExtra(Konstant.FILE_PATH, filePath);
        startActivity(intent);
    }

    @OnClick(R.id.addEmojiImage)
    public void onAddEmojiImageClick(View view) {
        Intent intent = new Intent(this, EmojiAddActivity.class);
        intent.putExtra(Konstant.FILE_PATH, filePath);
        startActivity(intent);
    }

    @OnClick(R.id.addEffectImage)
    public void onAddEffectImageClick(View view) {
        Intent intent = new Intent(this, EffectImageActivity.class);
        intent.putExtra(Konstant.FILE_PATH, filePath);
        startActivity(intent);
    }

    @OnClick(R.id.magicImage)
    public void onMagicImageClick(View view) {
        Intent intent = new Intent(this, MagicImageActivity.class);
        intent.putExtra(Konstant.FILE_PATH, filePath);
        startActivity(intent);
    }

    @OnClick(R.id.frameImage)
    public void onFrameImageClick(View view) {
        Intent intent = new Intent(this, BorderFrameActivity.class);
        intent.putExtra(Konstant.FILE_PATH, filePath);
        startActivity(intent);
    }

    @OnClick(R.id.mirrorImage)
    public void onMirrorImageClick(View view) {
        Intent intent = new Intent(this, MirrorActivity.class);
        intent.putExtra(Konstant.FILE_PATH, filePath);
        startActivity(intent);
    }

    @OnClick(R.id.backButton)
    public void onBackButtonClick(View view){
        finish();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        hideOptionLayout();
        // Returns false so the touch is not consumed and the image view keeps its normal handling.
        return false;
    }

    private void hideOptionLayout(){
        if(imageTuneLayout.getVisibility() == View.VISIBLE){
            TranslateAnimation anim;
            anim = new TranslateAnimation(0, -Utility.dipToPixels(this, 120), 0, 0);
            imageTuneLayout.setVisibility(View.INVISIBLE);
            anim.setDuration(500);
            imageTuneLayout.setAnimation(anim);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open panel; it leaves the screen only on a press when the panel is
        // already hidden.
        if(imageTuneLayout.getVisibility() == View.VISIBLE){
            hideOptionLayout();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.shareButton)
    public void onShareButtonClick(View view){
        // filePath is null when the application object returned no path, so sharing is refused
        // with a toast instead of opening the dialog.
        if(filePath == null) {
            Toast.makeText(this, "File is not loaded properly.", Toast.LENGTH_SHORT).show();
        } else {
            ShareDialog.Builder().onCreateShare(this, filePath);
        }
    }
}
