/*
 * Keeps the lock service running with a repeating wake-up alarm. SetAlarm schedules a broadcast to
 * this receiver every 60 seconds, starting now. On each broadcast onReceive starts CheckAppService
 * if a credential is set and the service is not running. CancelAlarm stops the alarm by cancelling
 * a matching PendingIntent.
 */
package com.ralvovex.chatlock.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvovex.chatlock.service.CheckAppService;
import com.ralvovex.chatlock.util.AppUtil;

/**
 * A repeating alarm that starts the lock service again when it is not running.
 */
public class AlarmReceiver extends BroadcastReceiver {

    /**
     * 60 × 1000 ms, one minute between broadcasts.
     */
    private static final long INTERVAL = 60 * 1000;

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no credential stored for the current mode, the service is not started.
        if (!AppUtil.isPasswordEmpty(context) && !AppUtil.isMyServiceRunning(context)) {
            context.startService(new Intent(context, CheckAppService.class));
        }
    }

    public void SetAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device for each broadcast. The first one fires at once because the
        // trigger time is now.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), INTERVAL, getAlarmIntent(context));
    }

    public void CancelAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getAlarmIntent(context));
    }

    private PendingIntent getAlarmIntent(Context context) {
        // The request code and intent are the same each time, so SetAlarm and CancelAlarm build
        // matching PendingIntents and cancel finds the alarm that was set.
        return PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class), 0);
    }
}
