/*
 * Stand-in for the AdMob SDK's InterstitialAd. An ad with an ad unit id loads at once and tells its
 * listener (onAdLoaded); without one it fails (onAdFailedToLoad). Showing a loaded ad closes it at once
 * and tells the listener (onAdClosed).
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    /** The error code for a request that has no ad unit id. */
    static final int ERROR_CODE_INVALID_REQUEST = 1;

    String adUnitId;
    AdListener listener;
    boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Finishes before returning and reports a missing id as an error; the SDK loads asynchronously
     * and throws IllegalStateException when no ad unit id is set.
     */
    public void loadAd(AdRequest request) {
        loaded = adUnitId != null && !adUnitId.isEmpty();
        if (loaded) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** A load here ends before loadAd returns. */
    public boolean isLoading() {
        return false;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onAdClosed();
        }
    }
}
