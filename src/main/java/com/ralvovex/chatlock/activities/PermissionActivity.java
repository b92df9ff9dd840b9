/*
 * Sends the user to the system usage-access settings and moves on to the main screen once access
 * is granted. The check sits in onResume, so it runs both when the screen first shows and when the
 * user comes back from settings.
 */
package com.ralvovex.chatlock.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvovex.chatlock.R;
import com.ralvovex.chatlock.util.LaunchIntent;
import com.ralvovex.chatlock.util.UStats;

/**
 * Asks for usage access, which the lock needs to see the app in front.
 */
public class PermissionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When access is on, MainActivity opens with the animation and this screen finishes, so
        // pressing back does not return here.
        if (UStats.isActive(this)) {
            LaunchIntent.startWithAnimation(this, MainActivity.class);
            finish();
        }
    }

    @OnClick(R.id.btn_settings)
    public void clickGoSettings(View view) {
        // No result comes back from settings; the next onResume finds out whether access was
        // granted.
        startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
    }
}
