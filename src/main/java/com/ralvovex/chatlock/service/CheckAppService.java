package com.ralvovex.chatlock.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.ralvovex.chatlock.activities.LockPasswordActivity;
import com.ralvovex.chatlock.activities.LockPatternActivity;
import com.ralvovex.chatlock.common.SharedPrefManager;
import com.ralvovex.chatlock.util.UStats;

/**
 * Looks about every second at the app in front, and covers a locked one with the lock screen.
 */
public class CheckAppService extends Service {

    private static final long CHECK_INTERVAL = 1000;

    /**
     * The locked app let through by the right password or pattern, until another app comes to
     * the front.
     */
    private static String sPassedPackage;

    private final Handler mHandler = new Handler();
    private final Runnable mCheckRunnable = new Runnable() {
        @Override
        public void run() {
            checkForegroundApp();
            mHandler.postDelayed(this, CHECK_INTERVAL);
        }
    };

    public static void letThrough(String packageName) {
        sPassedPackage = packageName;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mHandler.removeCallbacks(mCheckRunnable);
        mHandler.postDelayed(mCheckRunnable, CHECK_INTERVAL);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(mCheckRunnable);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void checkForegroundApp() {
        String packageName = UStats.getForegroundPackage(this);
        // This app's own screens, the lock screens among them, leave things as they are.
        if (packageName == null || packageName.equals(getPackageName()) || packageName.equals(sPassedPackage)) {
            return;
        }
        sPassedPackage = null;
        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(this);
        if (sharedPrefManager.isLocked(packageName)) {
            Class<?> lockScreen = sharedPrefManager.isLockPattern() ? LockPatternActivity.class : LockPasswordActivity.class;
            Intent intent = new Intent(this, lockScreen);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("package", packageName);
            startActivity(intent);
        }
    }
}
