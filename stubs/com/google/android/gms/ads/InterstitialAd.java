/*
 * Stand-in for the AdMob SDK's InterstitialAd. An ad with an ad unit id loads at once and tells its
 * listener (d()); without one it fails (onAdFailedToLoad). Showing a loaded ad closes it at once
 * and tells the listener (a()).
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

    public void loadAd(AdRequest request) {
        loaded = adUnitId != null && !adUnitId.isEmpty();
        if (loaded) {
            listener.d();
        } else {
            listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
        }
    }

    /** Is loaded. */
    public boolean b() {
        return loaded;
    }

    /** Is loading: a load here ends before loadAd returns. */
    public boolean c() {
        return false;
    }

    /** Show. */
    public void d() {
        if (loaded) {
            loaded = false;
            listener.a();
        }
    }
}
