/*
 * Stand-in for the AdMob SDK's AdSize: the two sizes the app asks for. The stand-in banner
 * draws both alike.
 */
package com.google.android.gms.ads;

public class AdSize {
    /**
     * No dimensions here; the SDK's BANNER is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize();
    public static final AdSize SMART_BANNER = new AdSize();
}
