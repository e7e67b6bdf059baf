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

class FavoriteOneAdListener implements NativeAdListener {
    final FavoriteOneRecipeActivity activity;

    FavoriteOneAdListener(FavoriteOneRecipeActivity activity) {
        this.activity = activity;
    }

    /**
     * Adds the rendered ad at 250 dp tall. For example, at density 1.5 that is 375 + 0.5 = 375.5,
     * truncated to 375 px.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        View adView = NativeAdView.render(activity, activity.nativeAd);

        // If the layout lacks this LinearLayout, the lookup returns null and addView throws.
        LinearLayout nativeAdContainer = activity.findViewById(R.id.native_ad_container_favoriteOneRecipes);
        int adWidth = RelativeLayout.LayoutParams.MATCH_PARENT;
        float dpValue = 250;
        float d = activity.getResources().getDisplayMetrics().density;
        int adHeight = (int) ((dpValue * d) + .5f);
        RelativeLayout.LayoutParams adViewParams = new RelativeLayout.LayoutParams(adWidth, adHeight);
        nativeAdContainer.addView(adView, adViewParams);
        Log.d(activity.tag, "Native ad is loaded and ready to be displayed!");
    }

    /**
     * A failure is only logged, so the container stays empty.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(activity.tag, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.tag, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(activity.tag, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(activity.tag, "Native ad finished downloading all assets.");
    }
}
