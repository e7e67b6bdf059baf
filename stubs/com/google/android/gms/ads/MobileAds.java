/*
 * Stand-in for the AdMob SDK's start-up call (com.google.android.gms.ads), which no machine here can
 * have. There is nothing to start, so it takes the app id and does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
