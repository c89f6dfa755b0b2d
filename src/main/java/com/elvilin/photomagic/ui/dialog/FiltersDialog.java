/*
 * Offers a list of editing tools for one image file, opens the chosen tool's activity with that
 * file, and finishes the calling activity. onCreateAlbumClick stores the context and path, fills
 * an adapter with seven labels and shows the list. A tap reads the label at its position and hands
 * it to onFilterSelected, which maps the label back to an activity class. The labels added to the
 * adapter and the strings compared in onFilterSelected have to match exactly for a choice to
 * resolve.
 */
package com.elvilin.photomagic.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ArrayAdapter;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.domain.Konstant;
import com.elvilin.photomagic.ui.activity.BorderFrameActivity;
import com.elvilin.photomagic.ui.activity.CropImageActivity;
import com.elvilin.photomagic.ui.activity.EffectImageActivity;
import com.elvilin.photomagic.ui.activity.EmojiAddActivity;
import com.elvilin.photomagic.ui.activity.MagicImageActivity;
import com.elvilin.photomagic.ui.activity.RotateImageActivity;
import com.elvilin.photomagic.ui.activity.TuneImageActivity;

public class FiltersDialog{

    Context context;
    String filePath;
    public static FiltersDialog Builder() {
        return new FiltersDialog();
    }

    Dialog dialog;
    public void onCreateAlbumClick(Context context, String file) {

        this.context = context;
        this.filePath = file;

        AlertDialog.Builder builderSingle = new AlertDialog.Builder(context);
        // The adapter's rows show these label strings, and the label text is the only thing passed
        // on after a tap.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.select_dialog_item);
        arrayAdapter.add("Tune");
        arrayAdapter.add("Crop");
        arrayAdapter.add("Rotate");
        arrayAdapter.add("Add Emoji");
        arrayAdapter.add("Effects");
        arrayAdapter.add("Magic");
        arrayAdapter.add("Frame");

        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row's position, so getItem returns the label added at that
                // index. For example, 1 gives "Crop".
                String strName = arrayAdapter.getItem(which);

                onFilterSelected(strName);
                // This dialog is the listener's parameter, which hides the field of the same name.
                // It closes the list that was tapped.
                dialog.dismiss();
            }
        });

        dialog = builderSingle.show();
    }


    /**
     * The context must be an Activity, because it is cast for the transition and finish().
     */
    public void onFilterSelected(String filter) {
        // Only the seven labels added in onCreateAlbumClick are matched below.
        Intent intent = null;

        if(filter.equals("Tune")) {
            intent =  new Intent(context, TuneImageActivity.class);
        } else if(filter.equals("Crop")) {
            intent =  new Intent(context, CropImageActivity.class);
        } else if(filter.equals("Rotate")) {
            intent =  new Intent(context, RotateImageActivity.class);
        } else if(filter.equals("Add Emoji")) {
            intent =  new Intent(context, EmojiAddActivity.class);
        }else if(filter.equals("Effects")) {
            intent =  new Intent(context, EffectImageActivity.class);
        }else if(filter.equals("Magic")) {
            intent =  new Intent(context, MagicImageActivity.class);
        }else if(filter.equals("Frame")) {
            intent =  new Intent(context, BorderFrameActivity.class);
        }
        // The opened activity gets the image under the Konstant.FILE_PATH key.
        intent.putExtra(Konstant.FILE_PATH, filePath);
        // overridePendingTransition takes effect only when called right after startActivity.
        // finish() then removes the caller, so Back does not return to it.
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.no_change);
        ((Activity)context).finish();
    }


}
