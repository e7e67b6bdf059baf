/*
 * Stand-in for the AdMob SDK's start-up call (com.google.android.gms.ads), which no machine here can
 * have. It only keeps the app id that the app hands in.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class j {
    static String appId;

    public static void a(Context context, String applicationId) {
        appId = applicationId;
    }
}
