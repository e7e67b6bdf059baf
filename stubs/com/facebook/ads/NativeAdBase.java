/*
 * Stand-in for Facebook Audience Network's NativeAdBase. An ad with a placement id loads at once
 * and tells its listener; without one it fails with an AdError.
 */
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag {
        ALL
    }

    final String placementId;

    NativeAdBase(String placementId) {
        this.placementId = placementId;
    }

    /** Tells the listener how a load went: loaded when there is a placement id, an error when not. */
    boolean load(AdListener listener) {
        // Success rests only on a non-empty placement id here; the SDK requests the ad from its
        // servers.
        boolean loaded = placementId != null && !placementId.isEmpty();
        if (loaded) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError("No placement id"));
        }
        return loaded;
    }
}
