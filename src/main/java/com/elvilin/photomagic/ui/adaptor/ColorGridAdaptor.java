/*
 * Feeds a grid of solid color swatches. Each cell's colorView takes the int color at that position
 * as its background. Cells are reused through convertView, and addItems appends to the caller's
 * list before asking the grid to redraw.
 */
package com.elvilin.photomagic.ui.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elvilin.photomagic.R;

import java.util.List;

public class ColorGridAdaptor extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    List<Integer> colorList;

    public ColorGridAdaptor(Context context, List<Integer> colorList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.colorList = colorList;
    }

    public void addItems(List<Integer> items) {
        this.colorList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return colorList.size();
    }

    @Override
    public Integer getItem(int position) {
        return colorList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes if items before it are inserted
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The cell is inflated with no parent, so layout parameters on the layout's root are
            // ignored. A reused cell skips this step and only gets its color reset.
            convertView = inflater.inflate(R.layout.grid_color, null);
        }
        View colorView = convertView.findViewById(R.id.colorView);
        colorView.setBackgroundColor(getItem(position));
        return convertView;
    }
}
