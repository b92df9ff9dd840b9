package com.ralvovex.chatlock.util;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * Usage access: whether it is granted, and which app came to the front last.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
public class UStats {

    /**
     * How far back the events are read, in milliseconds.
     */
    private static final long EVENTS_WINDOW = 10 * 1000;

    public static boolean isActive(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * The package of the newest move to the foreground in the last seconds, or null when none.
     */
    public static String getForegroundPackage(Context context) {
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        UsageEvents events = usageStatsManager.queryEvents(now - EVENTS_WINDOW, now);
        UsageEvents.Event event = new UsageEvents.Event();
        String packageName = null;
        long newest = 0;
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND && event.getTimeStamp() >= newest) {
                newest = event.getTimeStamp();
                packageName = event.getPackageName();
            }
        }
        return packageName;
    }
}
