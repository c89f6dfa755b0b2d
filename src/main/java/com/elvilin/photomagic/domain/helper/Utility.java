/*
 * Static helpers that keep no state between calls. They cover the current time, whether any app
 * can handle an image capture intent, formatting MediaStore seconds as a day string, screen size
 * in pixels, dp-to-pixel conversion, an MD5 hex string and a non-empty text test. Each method
 * depends only on its arguments, so callers can use them in any order.
 */
package com.elvilin.photomagic.domain.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utility {

    public static Date getCurrentDateTime() {
        return new Date();
    }

    public static boolean isAppAvailableToTakePicture(Context context) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // queryIntentActivities lists every activity able to handle the capture intent; an empty
        // list means no camera app is installed to take the picture.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * Takes seconds since the epoch (MediaStore's DATE_ADDED) and returns it as "dd/MM/yyyy".
     */
    public static String getDate(Long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // Date wants milliseconds, so 86400 seconds becomes 86400000 ms, one day after the epoch;
        // a null Long throws NullPointerException when it is unboxed here.
        return format.format(new Date(seconds * 1000L));
    }

    public static int getDeviceWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the passed object in place with the size of the default display as this
        // activity's window manager reports it.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getDeviceHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static float dipToPixels(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // applyDimension multiplies by the display density, so 4 dp at density 2.0 gives 8 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getMd5Hash(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(input.getBytes("UTF-8"));
            StringBuilder hash = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into an int from 0 to 255, and %02x
                // keeps the leading zero so 0x0a prints as "0a"; the 16 digest bytes make 32 hex
                // characters.
                hash.append(String.format("%02x", b & 0xff));
            }
            return hash.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a NullPointerException from a null input, ends here with null
            // after the stack trace.
            return null;
        }
    }

    public static boolean isNonEmptyString(String text) {
        // Both null and "" give false; a string of spaces gives true.
        return text != null && !text.isEmpty();
    }
}
