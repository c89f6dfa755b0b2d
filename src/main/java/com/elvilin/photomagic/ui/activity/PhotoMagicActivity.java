/*
 * Home screen leading to the gallery picker, the camera and the collage screen. onCreate shows an
 * ad, connects the Tapjoy SDK and asks for storage and camera permissions if they are not yet
 * granted. Results from the picker or camera go to PhotoMagicViewModel, which calls back
 * selectedPictureUpdate. That method stores the chosen path on the application object and opens
 * the editor, which reads it from there. onResume calls resetNewFilePath on the application object
 * each time this screen comes to the front, and onStart and onStop report the lifecycle to Tapjoy.
 */
package com.elvilin.photomagic.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvilin.photomagic.PhotoMagicApplication;
import com.elvilin.photomagic.R;
import com.elvilin.photomagic.domain.helper.AdmobAd;
import com.elvilin.photomagic.domain.helper.BitmapLoader;
import com.elvilin.photomagic.domain.helper.Utility;
import com.elvilin.photomagic.ui.viewmodel.PhotoMagicViewModel;
import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

public class PhotoMagicActivity extends AppCompatActivity implements PhotoMagicViewModel.Listener {
    /**
     * Request code passed with both the storage and the camera permission requests.
     */
    private final int MY_PERMISSIONS_REQUEST_READ_MEDIA = 12;
    PhotoMagicViewModel imageMagicViewModel;
    BitmapLoader bitmapLoader;

    String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_magic);
        ButterKnife.bind(this);

        bitmapLoader = new BitmapLoader();
        imageMagicViewModel = new PhotoMagicViewModel(this);
        imageMagicViewModel.setListener(this);

        AdmobAd.Builder(this).showAd();
        connectToTapjoy();

        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Each permission is checked and requested separately. When both are missing, two requests
        // are issued in turn with the same code.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_READ_MEDIA);
        }

        permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_READ_MEDIA);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PhotoMagicApplication.getInstance().resetNewFilePath();
    }

    @OnClick(R.id.openGallery)
    public void onOpenGalleryClick(){
        openGallery();
    }

    @OnClick(R.id.openCamera)
    public void onCameraClick(){
        openCamera();
    }

    @OnClick(R.id.collageCreator)
    public void onCreateCollageClick(){
        Intent intent = new Intent(this, CollageActivity.class);
        startActivity(intent);
    }

    private void openGallery(){
        Intent intent = new Intent(this, LocalGalleryActivity.class);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.no_change);
        startActivityForResult(intent, PhotoMagicViewModel.GALERY_PIC_REQUEST);
    }

    private void openCamera(){
        // If no app can take a picture, the click does nothing; a failure to start the camera
        // shows a toast instead of crashing.
        if (Utility.isAppAvailableToTakePicture(this)) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                startActivityForResult(cameraIntent, PhotoMagicViewModel.CAMERA_PIC_REQUEST);
            } catch (Exception e){
                Toast.makeText(this, "Camera permission not provided.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick does nothing. Every other result code, for any request code, goes to the
        // view model.
        if (resultCode == RESULT_CANCELED){
            //Do Nothing
        } else { //Returned result from camera or gallery
            imageMagicViewModel.updateSelectedPics(requestCode, data);
        }
    }

    @Override
    public void selectedPictureUpdate(int requestCode, Bitmap cameraThumbnail, String galleryFilePath, int selectedItemSize) {
        // A null path means nothing usable came back, whatever the request code, and only a toast
        // is shown.
        if(galleryFilePath == null){
            Toast.makeText(this, "No photo captured.", Toast.LENGTH_SHORT).show();
        } else {
            if(requestCode == PhotoMagicViewModel.GALERY_PIC_REQUEST){
                // For a gallery result with zero selected items, imagePath keeps its earlier
                // value, which is null on first use of this instance, and that value still goes to
                // the editor. An unknown request code keeps it too.
                if(selectedItemSize != 0) {
                    imagePath = galleryFilePath;
                }
            } else if(requestCode == PhotoMagicViewModel.CAMERA_PIC_REQUEST) {
                imagePath = galleryFilePath;
            }

            Intent intent = new Intent(this, PhotoEditorActivity.class);
            // The editor reads its path from the application object, not from the intent, so this
            // assignment comes before startActivity.
            PhotoMagicApplication.getInstance().filePath = imagePath;
            startActivity(intent);
        }
    }

    private void connectToTapjoy() {
        Hashtable<String,Object> connectFlags = new Hashtable<String,Object>();
        connectFlags.put("TJC_OPTION_ENABLE_LOGGING","false");
        // Both connect callbacks are empty, so the outcome of the connection is ignored. Logging
        // is switched off through the options table.
        Tapjoy.connect(this.getApplicationContext(), "YOUR_TAPJOY_SDK_KEY" ,connectFlags, new TJConnectListener() {
            public void onConnectSuccess() {}
            public void onConnectFailure(){}
        });
    }
    @Override
    protected void onStart() {
        super.onStart();
        Tapjoy.onActivityStart(this);
    }
    @Override
    protected void onStop() {
        // Tapjoy is told of the stop before the superclass stop runs, the reverse of onStart,
        // where it is told after.
        Tapjoy.onActivityStop(this);

        super.onStop();
    }
}
