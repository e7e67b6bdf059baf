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

class ExitAdListener implements NativeAdListener {
    final Exit exitActivity;

    ExitAdListener(Exit exitActivity) {
        this.exitActivity = exitActivity;
    }

    /**
     * Adds the rendered ad at 250 dp tall. For example, at density 2.625 that is 656.25 + 0.5 =
     * 656.75, truncated to 656 px.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        View adView = NativeAdView.render(exitActivity, exitActivity.nativeAd);

        // If the exit layout lacks this LinearLayout, the lookup returns null and addView throws.
        LinearLayout nativeAdContainer = exitActivity.findViewById(R.id.native_ad_container_exit);
        int adWidth = RelativeLayout.LayoutParams.MATCH_PARENT;
        float dpValue = 250;
        float d = exitActivity.getResources().getDisplayMetrics().density;
        int adHeight = (int) ((dpValue * d) + .5f);
        RelativeLayout.LayoutParams adViewParams = new RelativeLayout.LayoutParams(adWidth, adHeight);
        nativeAdContainer.addView(adView, adViewParams);
        Log.d(exitActivity.tag, "Native ad is loaded and ready to be displayed!");
    }

    /**
     * A failure is only logged, so the container stays empty.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(exitActivity.tag, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(exitActivity.tag, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(exitActivity.tag, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(exitActivity.tag, "Native ad finished downloading all assets.");
    }
}
