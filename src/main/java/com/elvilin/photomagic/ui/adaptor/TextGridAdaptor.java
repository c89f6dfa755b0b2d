/*
 * Fills a grid with one FontText cell per string, handing that cell's string to setFont. Cells are
 * reused through convertView, and addItems appends to the caller's list before redrawing.
 */
package com.elvilin.photomagic.ui.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.ui.customview.FontText;

import java.util.List;

public class TextGridAdaptor extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    List<String> fontList;

    public TextGridAdaptor(Context context, List<String> fontlist) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.fontList = fontlist;
    }

    public void addItems(List<String> items) {
        this.fontList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fontList.size();
    }

    @Override
    public String getItem(int position) {
        return fontList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when items are inserted or removed earlier
        // in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The cell is inflated with no parent, so layout parameters on the layout's root are
            // ignored. A reused cell only has its font reset.
            convertView = inflater.inflate(R.layout.grid_text, null);
        }
        FontText fontText = (FontText)convertView.findViewById(R.id.gridText);
        // setFont runs on every call, including for reused cells, so a cell never keeps the
        // previous position's font.
        fontText.setFont(getItem(position));
        return convertView;
    }
}
