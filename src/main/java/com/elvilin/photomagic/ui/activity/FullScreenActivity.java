/*
 * Shows a single photo full screen: onCreate binds the image view, reads the FILE_PATH extra from
 * the launching intent, loads the file through BitmapLoader and displays it.
 */
package com.elvilin.photomagic.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.domain.Konstant;
import com.elvilin.photomagic.domain.helper.BitmapLoader;

public class FullScreenActivity extends AppCompatActivity {
    @Bind(R.id.fullImage)
    ImageView fullImage;
    String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        ButterKnife.bind(this);

        filePath = this.getIntent().getStringExtra(Konstant.FILE_PATH);

        BitmapLoader bitmapLoader = new BitmapLoader();
        // A failed load is only logged, so the screen opens with an empty image view and no
        // message to the user.
        try {
            Bitmap bitmap = bitmapLoader.load(this, filePath);
            fullImage.setImageBitmap(bitmap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
