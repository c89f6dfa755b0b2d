/*
 * Shows a dialog of share buttons for one file and, on a click, passes the context and file path
 * to ShareHandler's matching method. onCreateShare must run first. It stores the path and context,
 * binds the clicks through ButterKnife and keeps the shown dialog, and every click handler reads
 * all three before closing the dialog.
 */
package com.elvilin.photomagic.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.ui.handler.ShareHandler;

public class ShareDialog {
    Dialog dialog;
    Context context;
    String filePath;

    public static ShareDialog Builder() {
        return new ShareDialog();
    }

    public void onCreateShare(Context context, String filePath) {

        this.filePath = filePath;

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_share, null);

        // Binding here attaches the four button listeners to dialogView, which is why the path and
        // context are stored before this call.
        ButterKnife.bind(this, dialogView);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        dialog = builder.show();
    }

    @OnClick(R.id.share)
    public void onShareClick() {
        ShareHandler.share(context, filePath);
        // Each handler closes the dialog after starting its share, so one press is one share.
        dialog.dismiss();
    }

    @OnClick(R.id.gmail)
    public void onGmailShareClick() {
        ShareHandler.shareOnGmail(context, filePath);
        dialog.dismiss();
    }

    @OnClick(R.id.twitter)
    public void onTwitterShareClick() {
        ShareHandler.shareOnTwitter(context, filePath);
        dialog.dismiss();
    }

    @OnClick(R.id.whatsapp)
    public void onWhatsappShareClick() {
        ShareHandler.shareOnWhatsApp(context, filePath);
        dialog.dismiss();
    }
}
