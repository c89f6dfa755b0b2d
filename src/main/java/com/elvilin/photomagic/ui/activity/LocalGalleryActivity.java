/*
 * Shows the device's images as a grid the user can select several from. onCreate builds the
 * adaptor over an empty list, shows a loading overlay and starts a thread that reads image paths
 * and add dates from the media store. When the thread finishes, it hands the list to the adaptor
 * on the UI thread and hides the overlay. Each selection change retitles the action bar and
 * replaces the pending result with the checked paths, which the caller receives when the screen
 * finishes with a slide-out animation.
 */
package com.elvilin.photomagic.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.domain.Konstant;
import com.elvilin.photomagic.domain.helper.Utility;
import com.elvilin.photomagic.ui.adaptor.ImageGalleryAdaptor;
import com.elvilin.photomagic.ui.helper.DataLoadViewHandler;
import com.elvilin.photomagic.ui.pojo.PhotoGalleryObject;

import java.util.ArrayList;

public class LocalGalleryActivity extends AppCompatActivity implements ImageGalleryAdaptor.IOnImageSelectionInGalleryChange {
    @Bind(R.id.gridview) GridView gridView;
    @Bind(R.id.overlayView) LinearLayout overlayView;

    ImageGalleryAdaptor adaptor;
    DataLoadViewHandler dataLoadViewHandler;
    private ArrayList<PhotoGalleryObject> photoGalleryObjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_gallery);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The adaptor holds this empty list until the query finishes. The thread assigns a new
        // list rather than filling this one, so rows appear only through the later addItems call.
        photoGalleryObjects = new ArrayList<>();
        adaptor = new ImageGalleryAdaptor(this, photoGalleryObjects, this);
        dataLoadViewHandler = DataLoadViewHandler.Builder(this, gridView, overlayView);
        dataLoadViewHandler.startLoaderView();
        // The media query runs off the main thread, and the view work after it is posted back with
        // runOnUiThread because Android views may only be touched on the UI thread.
        new Thread(){
            @Override
            public void run() {
                try {
                    String[] projection = { MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns.DATE_ADDED };
                    // Only the file path and add-time columns are read, sorted by add time
                    // descending so the newest images come first in the grid.
                    Cursor imageCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                    photoGalleryObjects = new ArrayList<>();
                    for (int i = 0; i < imageCursor.getCount(); i++) {
                        imageCursor.moveToPosition(i);
                        int dataColumnIndex = imageCursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        String imagePath = imageCursor.getString(dataColumnIndex);

                        int dateColumnIndex = imageCursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED);
                        Long dateTaken = imageCursor.getLong(dateColumnIndex);
                        photoGalleryObjects.add(new PhotoGalleryObject(imagePath, Utility.getDate(dateTaken)));
                    }
                    imageCursor.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adaptor.addItems(photoGalleryObjects);
                            dataLoadViewHandler.stopLoaderView();
                        }
                    });
                } catch (Exception e) {
                    // On any failure, including a null cursor, the trace is printed and
                    // stopLoaderView is never reached.
                    e.printStackTrace();
                }
            }
        }.start();

        gridView.setAdapter(adaptor);
        // The column count is the screen width divided by 175 dp in pixels, truncated. For
        // example, a width of 1080 with 175 dp at 525 gives 2.06, so there are 2 columns.
        gridView.setNumColumns((int)(Utility.getDeviceWidth(this)/Utility.dipToPixels(this,175)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_gallery, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onImageInGallerySelectionChange() {
        // With three checked items the title reads "3 Selected"; at zero it falls back to "Select
        // Photos".
        int selectedItem = adaptor.getCheckedItems().size();
        if(selectedItem != 0) {
            getSupportActionBar().setTitle(selectedItem + " Selected");
        } else {
            getSupportActionBar().setTitle("Select Photos");
        }
        // The screen stays open for more picks; Up or back returns the paths checked by then.
        Intent output = new Intent();
        output.putStringArrayListExtra(Konstant.RESULT, adaptor.getCheckedItems());
        setResult(RESULT_OK, output);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_change, R.anim.slide_out_to_right);
    }
}
