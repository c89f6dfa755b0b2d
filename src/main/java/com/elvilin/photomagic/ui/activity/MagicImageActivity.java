/*
 * Only inflates the magic-image layout and runs ButterKnife binding on it when the screen is
 * created.
 */
package com.elvilin.photomagic.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.elvilin.photomagic.R;

public class MagicImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magic_image);
        ButterKnife.bind(this);

    }
}
