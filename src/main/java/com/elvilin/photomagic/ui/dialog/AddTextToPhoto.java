/*
 * Asks the user for a line of text in a dialog and passes it to an IAddMessageToPhoto if it is not
 * empty. onCreateAlbumClick must run first. It inflates the layout, binds the field and clicks
 * through ButterKnife, shows the dialog and stores the listener. The click handlers read dialog,
 * photoMessage and listener, so they depend on that call.
 */
package com.elvilin.photomagic.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.domain.helper.Utility;

public class AddTextToPhoto {
    IAddMessageToPhoto listener;
    public static AddTextToPhoto Builder() {
        return new AddTextToPhoto();
    }

    Dialog dialog;

    @Bind(R.id.photoMessage)
    EditText photoMessage;

    public void onCreateAlbumClick(Context context, final IAddMessageToPhoto listener) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_add_text, null);

        ButterKnife.bind(this, dialogView);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        // show() builds and displays the dialog in one step, and the result is kept so that both
        // click handlers can close it.
        dialog = builder.show();
        this.listener = listener;
     }


    @OnClick(R.id.addMessage)
    public void onAddAlbumClick() {

        // Text that Utility.isNonEmptyString rejects closes the dialog without calling the
        // listener.
        if(Utility.isNonEmptyString(photoMessage.getText().toString())) {
            listener.onAddMessageToPhoto(photoMessage.getText().toString());
        }
        dialog.dismiss();
    }

    @OnClick(R.id.cancelButton)
    public void onCancelClick() {
        dialog.dismiss();
    }

    public interface IAddMessageToPhoto {
        public void onAddMessageToPhoto(String message);
    }
}
