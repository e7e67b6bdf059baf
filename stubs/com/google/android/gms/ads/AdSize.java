/*
 * Stand-in for the AdMob SDK's AdSize: the two sizes the app asks for. The stand-in banner
 * draws both alike.
 */
package com.google.android.gms.ads;

public class AdSize {
    /** Banner. */
    public static final AdSize a = new AdSize();
    /** Smart banner. */
    public static final AdSize g = new AdSize();
}
