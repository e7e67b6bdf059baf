/*
 * Stand-in for Facebook Audience Network's NativeAd.
 */
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {
    NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the flag and finishes before returning; the SDK loads asynchronously.
     */
    public void loadAd(MediaCacheFlag flag) {
        if (load(listener)) {
            listener.onMediaDownloaded(this);
        }
    }

    /** Lets go of the listener, and through it of the screen that showed the ad. */
    public void destroy() {
        listener = null;
    }
}
