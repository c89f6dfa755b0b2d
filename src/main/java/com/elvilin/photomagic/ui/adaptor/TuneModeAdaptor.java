/*
 * Lists tune types, each showing its name and its current value read from the PhotoTuneManager.
 * ArrayAdapter holds the array. getView reuses convertView and refreshes both texts on every call,
 * so values changed in the manager appear after the list redraws.
 */
package com.elvilin.photomagic.ui.adaptor;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.ui.handler.PhotoTuneFactory;
import com.elvilin.photomagic.ui.handler.PhotoTuneManager;

public class TuneModeAdaptor extends ArrayAdapter<PhotoTuneFactory.TuneType> {

    /**
     * The same layout the superclass is given. getView inflates it here itself.
     */
    int layoutResourceId = R.layout.list_photo_tune;
    PhotoTuneManager photoTuneManager;

    public TuneModeAdaptor(Context context, PhotoTuneFactory.TuneType[] tuneTypes, PhotoTuneManager photoTuneManager) {
        super(context, R.layout.list_photo_tune, tuneTypes);
        this.photoTuneManager = photoTuneManager;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Casts the adapter's context to Activity, so the adapter must be built with an
            // activity context or this cast throws.
            LayoutInflater inflater = ((Activity) getContext()).getLayoutInflater();
            convertView = inflater.inflate(layoutResourceId, parent, false);
        }

        TextView typeName = (TextView) convertView.findViewById(R.id.tuneTypeName);
        typeName.setText(getItem(position).getName());
        TextView typeValye = (TextView) convertView.findViewById(R.id.tuneTypeValue);
        // Concatenating with a string turns the value into text for display, whatever numeric type
        // the manager returns.
        typeValye.setText("" + photoTuneManager.getFilterValue(getItem(position)));

        return convertView;
    }
}
