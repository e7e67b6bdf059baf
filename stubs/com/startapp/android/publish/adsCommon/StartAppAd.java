/*
 * Stand-in for the StartApp SDK's StartAppAd, which is not served here. The app only builds one.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {
    }
}
