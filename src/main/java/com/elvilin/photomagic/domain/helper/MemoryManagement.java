/*
 * Estimates the heap left for bitmaps in MB as the app memory class minus a fixed 24 MB reserve,
 * with a floor of 1. For example, 64 gives 40, and 16 gives 1.
 */
package com.elvilin.photomagic.domain.helper;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryManagement {

    public static float free(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        int memClass = activityManager.getMemoryClass();
        int reserve = 24;
        int availableMemory = memClass - reserve;

        return availableMemory < 1 ? 1 : availableMemory;
    }
}
