/*
 * Stand-in for the AdMob SDK's AdSize: the two sizes the app asks for, in dp.
 */
package com.google.android.gms.ads;

public class AdSize {
    /** Banner, 320 x 50. */
    public static final AdSize a = new AdSize(320, 50);
    /** Smart banner: full width, 50 high. */
    public static final AdSize g = new AdSize(-1, 50);

    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
