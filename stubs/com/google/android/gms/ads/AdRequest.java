/*
 * Stand-in for the AdMob SDK's AdRequest; the app builds it empty.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
