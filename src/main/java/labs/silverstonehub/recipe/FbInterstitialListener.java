package labs.silverstonehub.recipe;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FbInterstitialListener implements InterstitialAdListener {

    final FbInterstitialManager manager;

    FbInterstitialListener(FbInterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("FbInterstitialAds", "Interstitial ad displayed.");
    }

    /**
     * Nothing here loads another ad after dismissal. A new one comes only when init runs again.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("FbInterstitialAds", "Interstitial ad dismissed.");

    }

    /**
     * failedOnce lives on the singleton manager and is never reset there. So only one retry
     * happens for the life of the process.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Interstitial ad failed to load; retry only once
        Log.e("FbInterstitialAds", "Interstitial ad failed to load: " + adError.getErrorMessage());

        if (!manager.failedOnce) {
            manager.failedOnce = true;
            manager.interstitialAd.loadAd();
            Log.e("interstitialAd", "false one time load");
        } else {
            Log.e("interstitialAd", "true no more load");
        }

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d("FbInterstitialAds", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d("FbInterstitialAds", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d("FbInterstitialAds", "Interstitial ad impression logged!");
    }
}
