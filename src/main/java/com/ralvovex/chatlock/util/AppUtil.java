/*
 * Helpers for the lock. One checks whether a credential is set for the current mode, one checks
 * whether CheckAppService is running, one posts the ongoing lock notification, and one turns an
 * app icon into a bitmap. The credential check reads SharedPrefManager; the others use system
 * services.
 */
package com.ralvovex.chatlock.util;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.NotificationCompat;

import com.ralvovex.chatlock.R;
import com.ralvovex.chatlock.activities.MainActivity;
import com.ralvovex.chatlock.common.SharedPrefManager;
import com.ralvovex.chatlock.service.CheckAppService;

public class AppUtil {

    /**
     * The id is fixed, so each generateNotification call replaces the same notification instead of
     * adding another.
     */
    private static final int NOTIFICATION_ID = 1;

    /**
     * True when no credential is stored for the current lock mode.
     */
    public static boolean isPasswordEmpty(Context context) {
        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(context);
        // Only the active mode's credential counts. In pattern mode, a stored password with no
        // pattern still counts as empty.
        if (sharedPrefManager.isLockPattern()) {
            return StringUtil.isEmpty(sharedPrefManager.getPattern());
        }
        return StringUtil.isEmpty(sharedPrefManager.getPassword());
    }

    public static boolean isMyServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service. A service matches when its class name
        // equals CheckAppService's.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (CheckAppService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Posts the ongoing notification that says the lock is on. A tap opens the main screen.
     */
    public static void generateNotification(Context context) {
        // With request code 0 and flags 0, an existing matching PendingIntent is reused.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), 0);
        // An ongoing notification can't be swiped away; the small icon is the platform's lock
        // drawable.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(android.R.drawable.ic_lock_lock)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.notification_text))
                .setContentIntent(contentIntent)
                .setOngoing(true);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * The app's icon as a bitmap.
     */
    public static Bitmap getAppIcon(String packageName, Drawable icon) {
        // A BitmapDrawable's own bitmap is returned without a copy.
        if (icon instanceof BitmapDrawable && ((BitmapDrawable) icon).getBitmap() != null) {
            return ((BitmapDrawable) icon).getBitmap();
        }
        // Other drawables, such as vector icons, are drawn onto a new ARGB bitmap at their
        // intrinsic size. A size of -1 (no intrinsic size) becomes 1, so createBitmap gets a valid
        // size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        icon.draw(canvas);
        return bitmap;
    }
}
