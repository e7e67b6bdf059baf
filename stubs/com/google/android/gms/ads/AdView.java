/*
 * Stand-in for the AdMob SDK's banner view. A banner with an ad unit id shows the word "Ad" in a
 * plain box of its size; one without an id stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    AdSize adSize;
    String adUnitId;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId != null && !adUnitId.isEmpty()) {
            setText("Ad");
            setBackgroundColor(Color.LTGRAY);
            setHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
        }
    }
}
