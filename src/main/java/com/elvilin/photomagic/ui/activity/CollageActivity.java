/*
 * Builds a photo collage: a horizontal list of collage layouts lets the user pick one, and each
 * pick swaps a matching CollageFragment into the collageFragment container. The current fragment
 * is tracked in collageFragment, and the save, background-color and gallery-result paths all act
 * on whichever fragment is current. Saving hands that fragment's bitmap to BitmapSaver with a path
 * fixed in onCreate and shows a progress dialog; the onPictureSave callback closes this screen and
 * opens FullScreenActivity on the saved file. onCreate must find the layout-declared fragment
 * before calling onEmojiSelected, which reads the current fragment's view.
 */
package com.elvilin.photomagic.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.domain.Konstant;
import com.elvilin.photomagic.domain.helper.BitmapSaver;
import com.elvilin.photomagic.domain.helper.Utility;
import com.elvilin.photomagic.ui.adaptor.EmojiAdaptor;
import com.elvilin.photomagic.ui.dialog.ColorSelectDialog;
import com.elvilin.photomagic.ui.dialog.ProgressDialogComponent;
import com.elvilin.photomagic.ui.fragment.CollageFragment;
import com.elvilin.photomagic.ui.fragment.FourLeftMixFragment;
import com.elvilin.photomagic.ui.fragment.FourRightMixFragment;
import com.elvilin.photomagic.ui.fragment.HorizontalThreeCollageFragment;
import com.elvilin.photomagic.ui.fragment.SquareFiveCollageFragment;
import com.elvilin.photomagic.ui.fragment.SquareFourCollageFragment;
import com.elvilin.photomagic.ui.fragment.ThreeLeftMixFragment;
import com.elvilin.photomagic.ui.fragment.ThreeRightMixFragment;
import com.elvilin.photomagic.ui.fragment.ThreeTopMixFragment;
import com.elvilin.photomagic.ui.fragment.VerticalThreeCollageFragment;
import com.elvilin.photomagic.ui.pojo.Collage;
import com.elvilin.photomagic.ui.viewmodel.PhotoMagicViewModel;

public class CollageActivity extends FragmentActivity implements EmojiAdaptor.IEmojiSelectListener, BitmapSaver.IOnSavePictureCallback {

    @Bind(R.id.collageRecyclerView)
    RecyclerView collageRecyclerView;

    @Bind(R.id.collageLayout)
    LinearLayout collageLayout;

    @Bind(R.id.effectName)
    TextView effectName;

    /**
     * Starts as the fragment declared in the layout and is reassigned by each onEmojiSelected
     * call.
     */
    CollageFragment collageFragment;

    EmojiAdaptor emojiAdaptor;

    /**
     * Built once per activity instance, so repeated saves from one instance write to the same
     * path.
     */
    String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_collage);

        ButterKnife.bind(this);

        // The path is the external storage root, then /data/ and the package name, then Photo plus
        // the getTime() value of the current date-time, then .png; for a value 123 it ends in
        // /Photo123.png.
        filePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/data/" + Utility.getPackageName(this) + "/"
                + "Photo"
                + Utility.getCurrentDateTime().getTime()
                + ".png";

        collageFragment = (CollageFragment) getSupportFragmentManager().findFragmentById(R.id.collageFragment);

        initialize();

        // Starts on the three-horizontal layout, which also hides the layout-declared fragment's
        // view.
        onEmojiSelected(R.drawable.three_horizontal_collage);
    }

    public void initialize() {
        collageRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);

        collageRecyclerView.setLayoutManager(layoutManager);
        collageRecyclerView.setHasFixedSize(false);
        collageRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adaptor lists Collage.getCollages() and reports taps back through this activity's
        // onEmojiSelected.
        emojiAdaptor = new EmojiAdaptor(CollageActivity.this, Collage.getCollages(), CollageActivity.this);
        collageRecyclerView.setAdapter(emojiAdaptor);
    }

    @OnClick(R.id.revertEffect)
    public void onRevertEffectClick(View view) {
        finish();
    }

    @OnClick(R.id.applyEffect)
    public void onApplyFilterClick(View view) {
        // The save finishes in onPictureSave, which dismisses the dialog shown on the next line.
        BitmapSaver.Builder()
                    .savePicture(this, collageFragment.getCollageBitmap(), filePath, this);
        ProgressDialogComponent.Builder().show(this, "Saving Image...");
    }

    @Override
    public void onPictureSave(String filePath) {
        ProgressDialogComponent.Builder().dismiss();
        Toast.makeText(this, "File updated.", Toast.LENGTH_SHORT).show();
        finish();
        // The path reported by the callback is passed on to FullScreenActivity under
        // Konstant.FILE_PATH.
        Intent intent = new Intent(CollageActivity.this, FullScreenActivity.class);
        intent.putExtra(Konstant.FILE_PATH, filePath);
        startActivity(intent);
    }

    @OnClick(R.id.effectTypeLayout)
    public void onEffectDetailClick() {
        // INVISIBLE becomes VISIBLE; any other state, VISIBLE or GONE, becomes INVISIBLE, and the
        // label names what the next tap will do.
        if (collageLayout.getVisibility() == View.INVISIBLE) {
            effectName.setText("Hide Collage");
            collageLayout.setVisibility(View.VISIBLE);
        } else {
            effectName.setText("Show Collage");
            collageLayout.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.info)
    public void onInfoClick() {
        showInfo();
    }

    private void showInfo() {
        new AlertDialog.Builder(this)
                .setTitle("Help")
                .setMessage("Click on each image place and select one image from gallery. You can zoom in and pan image to give them perfect fit.\n" +
                        "Press tick button on bottom right to save this image and close on bottom left to go back.")
                .show();
    }

    @OnClick(R.id.colorBackground)
    public void onColorBackgroundClick() {
        // Passes whichever collage fragment is current at the time of the tap.
        ColorSelectDialog.Builder().onCreateShare(this, collageFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are dropped; all others, whatever their request code, go to the
        // current collage fragment.
        if (resultCode != Activity.RESULT_CANCELED) {
            collageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void openGallery() {
        Intent intent = new Intent(CollageActivity.this,
                LocalGalleryActivity.class);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.no_change);
        // The result of this request comes back through onActivityResult and from there to the
        // current collage fragment.
        startActivityForResult(intent, PhotoMagicViewModel.GALERY_PIC_REQUEST);
    }

    /**
     * Maps the tapped layout drawable to a new fragment of the matching collage type and puts it
     * in the container. A resource matching no branch keeps the current fragment, which is then
     * replaced with itself.
     */
    @Override
    public void onEmojiSelected(int resource) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A fragment from the layout keeps its view when replaced, so the old view is hidden first.
        collageFragment.getView().setVisibility(View.GONE);

        if (resource == R.drawable.three_horizontal_collage) {
            collageFragment = new HorizontalThreeCollageFragment();
        } else if (resource == R.drawable.three_vertical_collage) {
            collageFragment = new VerticalThreeCollageFragment();
        } else if (resource == R.drawable.four_square_collage) {
            collageFragment = new SquareFourCollageFragment();
        } else if (resource == R.drawable.five_square_collage) {
            collageFragment = new SquareFiveCollageFragment();
        } else if (resource == R.drawable.three_left_mix_collage) {
            collageFragment = new ThreeLeftMixFragment();
        } else if (resource == R.drawable.three_right_mix_collage) {
            collageFragment = new ThreeRightMixFragment();
        } else if (resource == R.drawable.three_top_mix_collage) {
            collageFragment = new ThreeTopMixFragment();
        } else if (resource == R.drawable.four_left_mix_collage) {
            collageFragment = new FourLeftMixFragment();
        } else if (resource == R.drawable.four_right_mix_collage) {
            collageFragment = new FourRightMixFragment();
        }

        // replace removes whatever fragment the container holds and adds the new one; commit
        // schedules the change rather than running it at once.
        fragmentTransaction.replace(R.id.collageFragment, collageFragment);
        fragmentTransaction.commit();
    }
}
