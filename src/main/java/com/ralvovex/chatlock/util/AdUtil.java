package com.ralvovex.chatlock.util;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ralvovex.chatlock.R;
import com.ralvovex.chatlock.activities.MainActivity;

public class AdUtil {

    /**
     * Puts a banner into the layout: the larger one when large is true.
     */
    public static void showBanner(Activity activity, LinearLayout layout, boolean large) {
        AdView adView = new AdView(activity);
        adView.setAdSize(large ? AdSize.LARGE_BANNER : AdSize.BANNER);
        adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads an interstitial and shows it once loaded. When it closes or fails to load and
     * goToMain is true, the main screen opens and the activity finishes.
     */
    public static void showInterstitialAd(final Activity activity, final boolean goToMain) {
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                goOn();
            }

            @Override
            public void onAdClosed() {
                goOn();
            }

            private void goOn() {
                if (goToMain) {
                    LaunchIntent.startWithAnimation(activity, MainActivity.class);
                    activity.finish();
                }
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
