/*
 * Handles native ad events for the Start screen. On load it renders the activity's nativeAd into
 * the native_ad_container layout at a fixed height. Every other event is only logged under the
 * activity's tag.
 */
package labs.silverstonehub.recipe;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.silverstonehub.kannadavegetarian.R;

class StartNativeAdListener implements NativeAdListener {
    final Start activity;

     StartNativeAdListener(Start start)
    {
        activity = start;
    }

    @Override
    public void onAdClicked(Ad ad)
    {
        Log.d(activity.tag, "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        // Rendering reads activity.nativeAd, so that field must hold the ad whose load triggered
        // this callback. On the next line, the height is 250 dp converted to pixels and rounded by
        // adding 0.5 before the int cast: at density 2.0, 250*2+0.5 = 500.5 becomes 500.
        View view = NativeAdView.render(activity, activity.nativeAd);
        ((LinearLayout)activity.findViewById(R.id.native_ad_container)).addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(250F * activity.getResources().getDisplayMetrics().density + 0.5F)));
        Log.d(activity.tag, "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError aderror)
    {
        Log.e(activity.tag, "Native ad failed to load: " + aderror.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
        Log.d(activity.tag, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad)
    {
        Log.e(activity.tag, "Native ad finished downloading all assets.");
    }
}
