package com.ralvovex.chatlock.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.analytics.Tracker;
import com.ralvovex.chatlock.R;
import com.ralvovex.chatlock.common.SharedPrefManager;
import com.ralvovex.chatlock.service.CheckAppService;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the app's screens: the context, the settings and the analytics hits.
 */
public class BaseActivity extends AppCompatActivity {

    protected Context context;
    protected SharedPrefManager mSharedPrefManager;
    /**
     * The lock screens' "start" extra.
     */
    protected String flag;

    private Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mSharedPrefManager = SharedPrefManager.getInstance(this);
        mTracker = new Tracker(getString(R.string.ga_tracking_id));
    }

    public void trackEvent(String category, String action, String label) {
        Map<String, String> hit = new HashMap<>();
        hit.put("&t", "event");
        hit.put("&ec", category);
        hit.put("&ea", action);
        hit.put("&el", label);
        mTracker.send(hit);
    }

    public void trackView(String screenName) {
        mTracker.setScreenName(screenName);
        Map<String, String> hit = new HashMap<>();
        hit.put("&t", "screenview");
        mTracker.send(hit);
    }

    /**
     * The lock screens' right password or pattern: the locked app is let through and shows again.
     */
    public void correctPinOrPattern() {
        CheckAppService.letThrough(getIntent().getStringExtra("package"));
        finish();
    }
}
