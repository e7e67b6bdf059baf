/*
 * Stand-in for Facebook Audience Network's NativeAdView: a native ad renders as a plain box that
 * says "Sponsored".
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {
    /**
     * Ignores nativeAd here; the SDK's render fills the view from that ad's content.
     */
    public static View render(Context context, NativeAd nativeAd) {
        TextView view = new TextView(context);
        view.setText("Sponsored");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
