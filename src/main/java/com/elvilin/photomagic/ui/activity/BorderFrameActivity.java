/*
 * Shows the border-frame screen: onCreate inflates activity_border_frame and only then binds
 * annotated views with ButterKnife, which needs the layout set first.
 */
package com.elvilin.photomagic.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.elvilin.photomagic.R;

public class BorderFrameActivity extends AppCompatActivity {

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_border_frame);

        ButterKnife.bind(this);
    }
}
