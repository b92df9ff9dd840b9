package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's banner sizes (no ads SDK is served here): the
 * banner's height in dp.
 */
public class AdSize {

    public static final AdSize BANNER = new AdSize(50);
    public static final AdSize LARGE_BANNER = new AdSize(100);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
