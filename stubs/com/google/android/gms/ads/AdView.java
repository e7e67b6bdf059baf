/*
 * Stand-in for the AdMob SDK's banner view. A banner with an ad unit id shows the word "Ad" in a
 * plain grey box; one without an id stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    String adUnitId;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /**
     * Ignored here; the SDK sizes banners by it and rejects loadAd without it.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId != null && !adUnitId.isEmpty()) {
            setText("Ad");
            setBackgroundColor(Color.LTGRAY);
        }
    }
}
