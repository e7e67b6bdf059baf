/*
 * Stand-in for the AdMob SDK's AdListener: a() closed, d() loaded, onAdFailedToLoad(code).
 */
package com.google.android.gms.ads;

public class AdListener {
    public void a() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
