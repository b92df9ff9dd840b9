package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's listener (no ads SDK is served here): the ad events AdUtil handles.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
