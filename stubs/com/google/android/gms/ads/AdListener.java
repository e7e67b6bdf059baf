/*
 * Stand-in for the AdMob SDK's AdListener.
 */
package com.google.android.gms.ads;

/**
 * Lacks callbacks such as onAdOpened that the SDK's AdListener has.
 */
public class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
