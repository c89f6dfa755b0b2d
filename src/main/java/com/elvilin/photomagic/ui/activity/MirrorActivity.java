/*
 * Inflates the mirror layout, then lets Butter Knife bind to it; the bind comes after
 * setContentView so the views already exist.
 */
package com.elvilin.photomagic.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.elvilin.photomagic.R;

public class MirrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mirror);
        ButterKnife.bind(this);
    }
}
