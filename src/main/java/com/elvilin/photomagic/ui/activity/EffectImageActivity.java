/*
 * Lets the user preview GPU filters on one photo and save the filtered result. onCreate reads the
 * file path from the launching intent and loads it into a GPUImageView. Only if loading succeeds
 * does it build a horizontal filter list through EffectAdaptor, whose callback onEffectSelected
 * sets the chosen filter on the view. The apply button captures the rendered view as a bitmap and
 * hands it to BitmapSaver with this activity as callback, and onPictureSave closes the progress
 * dialog and finishes. The close button finishes without saving.
 */
package com.elvilin.photomagic.ui.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.domain.Konstant;
import com.elvilin.photomagic.domain.helper.BitmapLoader;
import com.elvilin.photomagic.domain.helper.BitmapSaver;
import com.elvilin.photomagic.ui.adaptor.EffectAdaptor;
import com.elvilin.photomagic.ui.dialog.FiltersDialog;
import com.elvilin.photomagic.ui.dialog.ProgressDialogComponent;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageCGAColorspaceFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGlassSphereFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class EffectImageActivity extends AppCompatActivity implements EffectAdaptor.IEffectSelectListener, BitmapSaver.IOnSavePictureCallback {
    @Bind(R.id.effectRecyclerView)
    RecyclerView effectRecyclerView;
    @Bind(R.id.fullImage)
    GPUImageView fullImage;
    /**
     * Path of the photo being edited, taken from the intent's FILE_PATH extra and passed on to
     * FiltersDialog.
     */
    String filePath;
    /**
     * Unfiltered source bitmap; set in onCreate before initialize, which hands it to the adaptor.
     */
    Bitmap bitmap;
    /**
     * Layout which shows all the applicable filters
     */
    @Bind(R.id.effectLayout)
    LinearLayout effectLayout;
    /**
     * Adaptor which holds all the image effect filters
     */
    EffectAdaptor effectAdaptor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effect_image);
        ButterKnife.bind(this);

        filePath = this.getIntent().getStringExtra(Konstant.FILE_PATH);

        BitmapLoader bitmapLoader = new BitmapLoader();
        // If loading throws, initialize is skipped, so the list gets no adaptor and effectAdaptor
        // stays null; the user only sees the toast.
        try {
            bitmap = bitmapLoader.load(this, filePath);
            fullImage.setImage(bitmap);
            initialize();
        } catch (Exception ex) {
            Toast.makeText(this, "Photo loading failed. Try some other photo.", Toast.LENGTH_SHORT).show();
            ex.printStackTrace();
        }
    }

    /**
     * Function to initialize effects list
     */
    public void initialize() {
        effectRecyclerView.setHasFixedSize(true);
        // horizontal RecyclerView
        RecyclerView.LayoutManager layoutManager
                = new LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false);
        effectRecyclerView.setLayoutManager(layoutManager);
        effectRecyclerView.setHasFixedSize(false);
        // adding animator for recyclerview
        effectRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Initialize first adaptor
        effectAdaptor = new EffectAdaptor(this, getFilters(), bitmap, this);
        effectRecyclerView.setAdapter(effectAdaptor);
    }


    /**
     * Create GPUImageFilters
     */
    public List<GPUImageFilter> getFilters() {
        // create list to add
        List<GPUImageFilter> gpuImageFilters = new ArrayList<>();
        // Add list
        gpuImageFilters.add(new GPUImageSketchFilter());

        gpuImageFilters.add(new GPUImageToonFilter());

        // Intensity 1.0 applies the tint fully; the array is the RGBA tint colour with components
        // in the 0 to 1 range.
        gpuImageFilters.add(new GPUImageMonochromeFilter(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f}));

        GPUImageGlassSphereFilter gpuImageGlassSphereFilter = new GPUImageGlassSphereFilter();
        gpuImageGlassSphereFilter.setRadius(0.5f);
        gpuImageFilters.add(gpuImageGlassSphereFilter);

        gpuImageFilters.add(new GPUImageSepiaFilter());

        gpuImageFilters.add(new GPUImagePosterizeFilter());

        gpuImageFilters.add(new GPUImageDilationFilter());

        gpuImageFilters.add(new GPUImageSmoothToonFilter());

        gpuImageFilters.add(new GPUImageHueBlendFilter());

        gpuImageFilters.add(new GPUImageHazeFilter());

        gpuImageFilters.add(new GPUImageCGAColorspaceFilter());

        return gpuImageFilters;
    }

    @OnClick(R.id.effectTypeLayout)
    public void onEffectLayoutClick() {
        if (effectLayout.getVisibility() == View.VISIBLE) {
            effectLayout.setVisibility(View.INVISIBLE);
        } else {
            effectLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEffectSelected(GPUImageFilter gpuFilter) {
        fullImage.setFilter(gpuFilter);
    }

    @OnClick(R.id.filterChange)
    public void onFilterChangeClick(View view) {
        FiltersDialog.Builder().onCreateAlbumClick(this, filePath);
    }

    @OnClick(R.id.applyEffect)
    public void onApplyFilterClick(View view) {
        try {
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


    @OnClick(R.id.info)
    public void onInfoClick() {
        showInfo();
    }

    private void showInfo() {
        new AlertDialog.Builder(this)
                .setTitle("Help")
                .setMessage("Select effects by clicking on below shown effects. Scroll to see more effects. Click on Effects to hide effect layout." +
                        "Press tick button on bottom right to save this image and close on bottom left to go back.")
                .show();
    }
}
