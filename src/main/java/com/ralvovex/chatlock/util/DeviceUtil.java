/*
 * Reads the width in pixels of the default display that belongs to the activity's window.
 */
package com.ralvovex.chatlock.util;

import android.app.Activity;
import android.util.DisplayMetrics;

public class DeviceUtil {

    /**
     * The screen width in pixels.
     */
    public static int getWidthDevice(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the object passed in; the width follows the current orientation.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
