/*
 * Wraps one private SharedPreferences file, "chatlock", that holds the text password, the pattern
 * string, the pattern-mode flag and the set of locked package names. getInstance keeps one
 * instance bound to the application context. Every write uses apply, so the change is in memory at
 * once and reaches disk later. The locked-apps set is read as a copy, changed, and written back
 * whole.
 */
package com.ralvovex.chatlock.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's settings: the password, the pattern, the lock mode and the locked apps.
 */
public class SharedPrefManager {

    private static final String PREF_NAME = "chatlock";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_PATTERN = "pattern";
    private static final String KEY_LOCK_PATTERN = "lock_pattern";
    private static final String KEY_LOCKED_APPS = "locked_apps";

    private static SharedPrefManager sInstance;

    private final Context mContext;
    private final SharedPreferences mPreferences;

    private SharedPrefManager(Context context) {
        mContext = context;
        // MODE_PRIVATE limits the file to this app.
        mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One instance for the running application.
     */
    public static synchronized SharedPrefManager getInstance(Context context) {
        // Using the application context keeps the singleton from holding an activity. A new
        // instance is made only when that context differs from the one stored.
        Context appContext = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != appContext) {
            sInstance = new SharedPrefManager(appContext);
        }
        return sInstance;
    }

    public String getPassword() {
        // When no password is stored, this returns "" instead of null, so callers need no null
        // check.
        return mPreferences.getString(KEY_PASSWORD, "");
    }

    public void setPassword(String password) {
        mPreferences.edit().putString(KEY_PASSWORD, password).apply();
    }

    public String getPattern() {
        return mPreferences.getString(KEY_PATTERN, "");
    }

    public void setPattern(String pattern) {
        mPreferences.edit().putString(KEY_PATTERN, pattern).apply();
    }

    public boolean isLockPattern() {
        // Defaults to false, so text-password mode applies until a pattern mode is set.
        return mPreferences.getBoolean(KEY_LOCK_PATTERN, false);
    }

    public void setLockPattern(boolean lockPattern) {
        mPreferences.edit().putBoolean(KEY_LOCK_PATTERN, lockPattern).apply();
    }

    public Set<String> getLockedApps() {
        // The set from getStringSet must not be modified, so it is copied. Callers may change the
        // result freely.
        return new HashSet<>(mPreferences.getStringSet(KEY_LOCKED_APPS, new HashSet<String>()));
    }

    public boolean isLocked(String packageName) {
        return getLockedApps().contains(packageName);
    }

    /**
     * Adding a package that is already present, or removing one that is absent, leaves the set the
     * same, but the set is still written.
     */
    public void setLocked(String packageName, boolean locked) {
        Set<String> lockedApps = getLockedApps();
        if (locked) {
            lockedApps.add(packageName);
        } else {
            lockedApps.remove(packageName);
        }
        // The copy is written as a new set. Changing it leaves the stored set untouched until this
        // write.
        mPreferences.edit().putStringSet(KEY_LOCKED_APPS, lockedApps).apply();
    }
}
