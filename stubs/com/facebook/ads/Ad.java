/*
 * Stand-in for Facebook Audience Network (com.facebook.ads), whose servers no machine here may
 * reach: an ad the listeners are told about.
 */
package com.facebook.ads;

/**
 * Declares no methods here, while the SDK's Ad declares loadAd, destroy and getPlacementId.
 */
public interface Ad {
}
