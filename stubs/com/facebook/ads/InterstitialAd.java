/*
 * Stand-in for Facebook Audience Network's InterstitialAd. Loading works as for native ads;
 * showing a loaded ad displays it and dismisses it at once.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends NativeAdBase {
    InterstitialAdListener listener;
    boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = load(listener);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Always false here; the SDK reports true once a loaded ad has expired.
     */
    public boolean isAdInvalidated() {
        return false;
    }

    public void show() {
        loaded = false;
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
