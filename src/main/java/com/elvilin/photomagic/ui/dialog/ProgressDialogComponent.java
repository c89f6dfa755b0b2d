/*
 * A shared progress dialog with a reference count. Builder returns one static instance and creates
 * it when there is none. Each show increments the count and replaces the visible dialog, and each
 * dismiss decrements it. The dialog closes and the static instance is dropped only when the count
 * reaches zero, so the next Builder call starts over at count 0.
 */
package com.elvilin.photomagic.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;

import com.elvilin.photomagic.R;

public class ProgressDialogComponent {

    public static ProgressDialogComponent progressDialogComponent;

    public static ProgressDialogComponent Builder() {
        if(progressDialogComponent == null) {
            progressDialogComponent = new ProgressDialogComponent();
        }
        return progressDialogComponent;
    }
    ProgressDialog progressDialog;
    int refrenceCount = 0;

    public void show(Context context, String text) {

        // Each call creates a new dialog and replaces the reference. The one it replaces is closed
        // first, as only the latest one is dismissed later.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(context, R.style.CustomDialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(text);
        // The user cannot cancel it, so it stays up until the count drops to zero through dismiss.
        progressDialog.setCancelable(false);
        refrenceCount ++;
        progressDialog.show();

    }

    public void show(Context context) {
        this.show(context, "Authenticating...");
    }

    /**
     * For example, after two show calls, one dismiss leaves the count at 1 and the dialog visible,
     * and the second closes it.
     */
    public void dismiss() {
        refrenceCount--;
        if(refrenceCount == 0) {
            progressDialog.dismiss();
            progressDialogComponent = null;
        }
    }

 }
