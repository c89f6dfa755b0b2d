/*
 * Lets the user pick a color from a grid in a dialog and reports the chosen int to an
 * IOnColorSelected. onCreateShare builds a GridView backed by a ColorGridAdaptor over
 * Colors.getColors. It sets a tap listener that reports the color and closes the dialog, then
 * shows the dialog and stores it in the field that the tap listener reads.
 */
package com.elvilin.photomagic.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.elvilin.photomagic.domain.helper.Utility;
import com.elvilin.photomagic.ui.adaptor.ColorGridAdaptor;
import com.elvilin.photomagic.ui.pojo.Colors;

public class ColorSelectDialog {
    Dialog dialog;
    Context context;
    public static ColorSelectDialog Builder() {
        return new ColorSelectDialog();
    }

    public interface IOnColorSelected {
        public void onColorSelected(int color);
    }

    public void onCreateShare(Context context, final IOnColorSelected listener) {
        this.context = context;
        GridView gridView = new GridView(this.context);
        final ColorGridAdaptor adaptor = new ColorGridAdaptor(this.context, Colors.getColors(context));
        gridView.setAdapter(adaptor);
        // Column count is the device width divided by Utility's pixel value for 60 dip, truncated.
        // For example, 1080 / 180.0 gives 6 columns. The cast requires the context to be an
        // Activity.
        gridView.setNumColumns((int) ( Utility.getDeviceWidth((Activity) this.context) /  Utility.dipToPixels(this.context, 60.0F) ) );
        gridView.setPadding(16, 16, 16, 16);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The adaptor item at the tapped position is the int color itself.
                listener.onColorSelected(adaptor.getItem(position));
                dialog.dismiss();
            }
        });



        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setView(gridView);
        builder.setTitle("Select Color");

        dialog = builder.show();

    }
}
