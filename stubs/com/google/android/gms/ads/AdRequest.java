package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's request (no ads SDK is served here). Every request gets no fill.
 */
public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
