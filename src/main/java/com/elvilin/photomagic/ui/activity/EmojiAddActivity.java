/*
 * Lets the user place emoji and text overlays and freehand pen strokes on a photo, then save the
 * result. PhotoCollageHandler, built in onCreate around the PhotoSortrView, receives the
 * background and every overlay: emoji taps from EmojiAdaptor, text returned by TextSelectActivity
 * and pen colours from ColorSelectDialog all go through it. Pen on/off and pen reset go straight
 * to the view. The emoji panel's visibility decides what the add/remove icon and the back key do.
 * Applying saves the handler's bitmap through BitmapSaver, and onPictureSave closes the progress
 * dialog and finishes.
 */
package com.elvilin.photomagic.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.elvilin.photomagic.ui.adaptor.EmojiAdaptor;
import com.elvilin.photomagic.ui.dialog.ColorSelectDialog;
import com.elvilin.photomagic.ui.dialog.FiltersDialog;
import com.elvilin.photomagic.ui.dialog.ProgressDialogComponent;
import com.elvilin.photomagic.ui.multitouch.PhotoCollageHandler;
import com.elvilin.photomagic.ui.multitouch.PhotoSortrView;
import com.elvilin.photomagic.ui.pojo.Emoji;
import com.elvilin.photomagic.ui.pojo.EmojiTextObject;

public class EmojiAddActivity extends AppCompatActivity implements EmojiAdaptor.IEmojiSelectListener, BitmapSaver.IOnSavePictureCallback, ColorSelectDialog.IOnColorSelected {
    @Bind(R.id.fullImage)
    PhotoSortrView fullImage;
    @Bind(R.id.emojiRecyclerView)
    RecyclerView emojiRecyclerView;
    EmojiAdaptor emojiAdaptor;
    @Bind(R.id.effectName)
    TextView effectName;
    @Bind(R.id.emojiAddOrRemove)
    ImageView emojiAddOrRemove;
    /**
     * Layout which shows all the available emojis
     */
    @Bind(R.id.emojiLayout)
    LinearLayout emojiLayout;


    String filePath;

    /**
     * Request code that ties the TextSelectActivity launch to its result in onActivityResult.
     */
    private static final int TEXT_RESULT = 999;

    @Bind(R.id.disablePenImageView)
    ImageView disablePenImageView;

    @Bind(R.id.resetPenLayout)
    LinearLayout resetPenLayout;

    @Bind(R.id.penLayout)
    LinearLayout penLayout;


    PhotoCollageHandler photoCollageHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji_add);
        ButterKnife.bind(this);

        filePath = this.getIntent().getStringExtra(Konstant.FILE_PATH);
        // Must follow ButterKnife.bind, since fullImage is null until then.
        photoCollageHandler = new PhotoCollageHandler(this, fullImage);


        BitmapLoader bitmapLoader = new BitmapLoader();
        // A failed load is only logged. The screen still initialises, and setBackground is never
        // called.
        try {
            Bitmap bitmap = bitmapLoader.load(this, filePath);
            photoCollageHandler.setBackground(bitmap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        initialize();
        // The reset option starts detached and is added back only when the pen is enabled in
        // onPenLayoutClick. addView throws if the view already has a parent, so this removal and
        // that toggle must stay paired.
        penLayout.removeView(resetPenLayout);

    }

    /**
     * Function to initialize emoji list
     */
    public void initialize() {
        emojiRecyclerView.setHasFixedSize(true);
        // horizontal RecyclerView
        RecyclerView.LayoutManager layoutManager
                = new LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false);
        emojiRecyclerView.setLayoutManager(layoutManager);
        emojiRecyclerView.setHasFixedSize(false);
        // adding animator for recyclerview
        emojiRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Initialize first adaptor
        emojiAdaptor = new EmojiAdaptor(this, Emoji.getEmojis(), this);
        emojiRecyclerView.setAdapter(emojiAdaptor);
    }


    @OnClick(R.id.revertEffect)
    public void onRevertEffectClick(View view) {
        finish();
    }

    @OnClick(R.id.applyEffect)
    public void onApplyFilterClick(View view) {
        // The handler's getImageBitmap supplies what is saved; the progress dialog opened next is
        // closed only in onPictureSave.
        BitmapSaver.Builder().savePicture(this, photoCollageHandler.getImageBitmap(), null, this);
        ProgressDialogComponent.Builder().show(this, "Saving Image...");
    }


    @Override
    public void onPictureSave(String filePath) {
        ProgressDialogComponent.Builder().dismiss();
        Toast.makeText(this, "File updated.", Toast.LENGTH_SHORT).show();
        finish();
    }


    @OnClick(R.id.info)
    public void onInfoClick() {
        showInfo();
    }

    private void showInfo() {
        new AlertDialog.Builder(this)
                .setTitle("Help")
                .setMessage("Select emoji by clicking on Show emoji. There are many emoji's available. Click on any to add it.\n" +
                        "Press tick button on bottom right to save this image and close on bottom left to go back.")
                .show();
    }


    @OnClick(R.id.filterChange)
    public void onFilterChangeClick(View view) {
        FiltersDialog.Builder().onCreateAlbumClick(this, filePath);
    }

    @Override
    public void onEmojiSelected(int emojiResourceId) {
        photoCollageHandler.addResource(emojiResourceId);
    }


    @OnClick(R.id.effectTypeLayout)
    public void onEmojiLayoutClick(View view) {
        if (!isEmojiLayoutVisible()) {
            effectName.setText("Hide Emoji");
            emojiLayout.setVisibility(View.VISIBLE);
            emojiAddOrRemove.setImageResource(R.drawable.ic_backspace);

        } else {
            effectName.setText("Show Emoji");
            emojiLayout.setVisibility(View.INVISIBLE);
            emojiAddOrRemove.setImageResource(R.drawable.ic_add_white);
        }
    }

    @OnClick(R.id.emojiAddOrRemove)
    public void onAddRemoveEmojiClick() {
        if (!isEmojiLayoutVisible()) {
            Intent intent = new Intent(EmojiAddActivity.this, TextSelectActivity.class);
            overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.no_change);
            startActivityForResult(intent, TEXT_RESULT);
        } else if (photoCollageHandler.isItemAdded()) {
            photoCollageHandler.removeLastDrawable();
        } else {
            Toast.makeText(this, "No emoji added. Please add new emoji. Press Show Emoji and select one emoji.", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply to TEXT_RESULT is handled; cancelled or other results add
        // nothing.
        if (RESULT_OK == resultCode) {

            if (requestCode == TEXT_RESULT) {

                EmojiTextObject text = (EmojiTextObject) data.getSerializableExtra(Konstant.EMOJI_TEXT_OBJ);
                // An EmojiTextObject with null text adds no overlay; otherwise its font name and
                // colour are passed through with the text.
                if (text.text != null) {
                    photoCollageHandler.addText(text.text, text.fontName, text.color);
                }
            }
        }

    }

    private boolean isEmojiLayoutVisible() {
        return emojiLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onBackPressed() {
        // If emoji layout is visible then simple hide
        if (isEmojiLayoutVisible()) {
            effectName.setText("Show Emoji");
            emojiLayout.setVisibility(View.INVISIBLE);
            emojiAddOrRemove.setImageResource(R.drawable.ic_add_white);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.penFrame)
    public void onPenLayoutClick() {
        if (disablePenImageView.getVisibility() == View.INVISIBLE) {
            disablePenImageView.setVisibility(View.VISIBLE);
            fullImage.setPenEnable(false);
            penLayout.removeView(resetPenLayout);
            penLayout.invalidate();

        } else {
            disablePenImageView.setVisibility(View.INVISIBLE);
            fullImage.setPenEnable(true);
            penLayout.addView(resetPenLayout);
            penLayout.invalidate();
        }


    }

    @OnClick(R.id.resetPenLayout)
    public void onResetPenLayoutClick() {
        fullImage.resetPen();
    }

    @OnClick(R.id.colorPenImageView)
    public void onColorPenClick() {
        // The activity serves as both context and colour callback, so a picked colour arrives in
        // onColorSelected.
        ColorSelectDialog.Builder().onCreateShare(this, this);
    }


    @Override
    public void onColorSelected(int color) {
        // The colour goes through the handler, unlike pen enable and reset, which go straight to
        // fullImage.
        photoCollageHandler.setPenColor(color);
    }

}
