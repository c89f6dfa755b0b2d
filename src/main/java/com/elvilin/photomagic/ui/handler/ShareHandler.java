package com.elvilin.photomagic.ui.handler;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

public class ShareHandler {

    public static void share(Context context, String path) {
        // ACTION_SEND with an image type lets any app that accepts images appear in the chooser.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        File file = new File(path);
        Uri uri = Uri.fromFile(file);
        sharingIntent.setType("image/*");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The chooser wrapper shows the app list with this title, even when a default handler
        // exists.
        context.startActivity(Intent.createChooser(sharingIntent, "Share image using"));
    }

    /**
     * Like share, path is a file path, turned into a file Uri.
     */
    public static void shareOnWhatsApp(Context context, String path) {
        try {
            context.getPackageManager();
            Intent i = new Intent(Intent.ACTION_SEND);
            Uri imageUri = Uri.fromFile(new File(path));
            // setPackage limits the intent to this one app. If the app is missing, startActivity
            // throws ActivityNotFoundException, which the catch below turns into a toast.
            i.setPackage("com.whatsapp");
            i.setType("image/*");
            i.putExtra(Intent.EXTRA_STREAM, imageUri);
            context.startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "You don't seem to have whatsapp installed on this device.", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    public static void shareOnGmail(Context context, String path) {
        try {
            Intent gmail = new Intent(Intent.ACTION_SEND);
            File file = new File(path);
            Uri uri = Uri.fromFile(file);
            gmail.setType("image/*");
            gmail.putExtra(Intent.EXTRA_STREAM, uri);
            // The recipient list is empty, so the user enters the address in the mail app.
            gmail.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            gmail.putExtra(Intent.EXTRA_SUBJECT, "Photo Editor's Photo");
            gmail.setPackage("com.google.android.gm");
            context.startActivity(gmail);
        } catch (Exception e) {
            Toast.makeText(context, "Error while sharing with google.", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * path is a file path, turned into a file Uri. Only ActivityNotFoundException is caught, so
     * other failures propagate.
     */
    public static void shareOnTwitter(Context context, String path) {
        try {
            context.getPackageManager();
            Intent i = new Intent(Intent.ACTION_SEND);
            Uri imageUri = Uri.fromFile(new File(path));
            // If this package is absent, startActivity throws and the toast below is shown.
            i.setPackage("com.twitter.android");
            i.setType("image/*");
            i.putExtra(Intent.EXTRA_STREAM, imageUri);
            context.startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "You don't seem to have twitter installed on this device.", Toast.LENGTH_SHORT)
                    .show();
        }
    }

}
