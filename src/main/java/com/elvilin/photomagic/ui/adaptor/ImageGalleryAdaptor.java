/*
 * Backs a grid of gallery photos the user can multi-select. Each cell shows the photo's date and
 * loads its file through Picasso, center-cropped to a 175dp square with a placeholder. Tapping a
 * photo flips a per-position flag in a SparseBooleanArray, toggles that cell's overlay and
 * notifies the listener. getCheckedItems walks the list in order and returns the image paths at
 * the flagged positions. Selection is keyed by position, not by photo.
 */
package com.elvilin.photomagic.ui.adaptor;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.domain.helper.Utility;
import com.elvilin.photomagic.ui.pojo.PhotoGalleryObject;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageGalleryAdaptor extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    ArrayList<PhotoGalleryObject> imageList;
    /**
     * Selected flags by position. A missing key reads as false, so nothing starts selected.
     */
    SparseBooleanArray sparseBooleanArray;
    int imageSize;
    IOnImageSelectionInGalleryChange listener;

    public ImageGalleryAdaptor(Context context, ArrayList<PhotoGalleryObject> imageList, IOnImageSelectionInGalleryChange listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.sparseBooleanArray = new SparseBooleanArray();
        this.imageList = imageList;

        imageSize = (int) Utility.dipToPixels(this.context, 175);
        this.listener = listener;
    }

    public void addItems(List<PhotoGalleryObject> items) {
        this.imageList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Checks every position from 0 upward. For example, with three images and positions 0 and 2
     * flagged, it returns the paths of items 0 and 2 in that order.
     */
    public ArrayList<String> getCheckedItems() {
        ArrayList<String> mTempArry = new ArrayList<String>();

        for (int i = 0; i < imageList.size(); i++) {
            if (sparseBooleanArray.get(i)) {
                mTempArry.add(imageList.get(i).getImageUrl());
            }
        }

        return mTempArry;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so items cannot be read through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The cell is inflated with no parent, so layout parameters on the layout's root are
            // ignored.
            convertView = inflater.inflate(R.layout.grid_gallery, null);
        }
        final LinearLayout selectOverlay = (LinearLayout) convertView.findViewById(R.id.selectOverlay);
        final ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView1);
        final TextView photoCreationDate = (TextView) convertView.findViewById(R.id.photoCreationDate);
        photoCreationDate.setText(imageList.get(position).getDate());
        File file = new File(imageList.get(position).getImageUrl());
        // Picasso loads the image asynchronously into the view. The placeholder shows until the
        // image arrives, which also hides a recycled cell's old photo.
        Picasso.with(context).load(file).centerCrop()
                .placeholder(R.drawable.logo_small)
                .resize(imageSize, imageSize).into(imageView);

        // The handler captures this call's position and overlay. Because getView runs again for
        // every reused cell, the handler is replaced each time to match the cell's current
        // position.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sparseBooleanArray.get(position)) {
                    selectOverlay.setVisibility(View.INVISIBLE);
                } else {
                    selectOverlay.setVisibility(View.VISIBLE);
                }
                // The key comes from the overlay's tag, which is set below to this same position,
                // and the value is the negation of that position's flag. For example, a false flag
                // at position 4 becomes true after the overlay was made visible.
                sparseBooleanArray.put((Integer) selectOverlay.getTag(), !sparseBooleanArray.get(position));
                listener.onImageInGallerySelectionChange();
            }
        });

        // The tag gives the click handler its key. The overlay is then restored from the stored
        // flag, because a reused cell may still show another position's state.
        selectOverlay.setTag(position);
        if (sparseBooleanArray.get(position)) {
            selectOverlay.setVisibility(View.VISIBLE);
        } else {
            selectOverlay.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Stores a checkable view's new state under the position held in its tag. The tag must be an
     * Integer, or the cast fails.
     */
    CompoundButton.OnCheckedChangeListener mCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            sparseBooleanArray.put((Integer) buttonView.getTag(), isChecked);
        }
    };

    /**
     * Called with no arguments after each tap toggles a selection. getCheckedItems returns the
     * current set.
     */
    public interface IOnImageSelectionInGalleryChange {
        void onImageInGallerySelectionChange();
    }
}
