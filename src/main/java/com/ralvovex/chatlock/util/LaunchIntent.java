package com.ralvovex.chatlock.util;

import android.app.Activity;
import android.content.Intent;

public class LaunchIntent {

    /**
     * Starts the activity with a fade between the two screens.
     */
    public static void startWithAnimation(Activity activity, Class<?> activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
