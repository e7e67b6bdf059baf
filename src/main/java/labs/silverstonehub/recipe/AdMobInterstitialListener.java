package labs.silverstonehub.recipe;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class AdMobInterstitialListener extends AdListener {
    final AdMobInterstitialManager manager;

    AdMobInterstitialListener(AdMobInterstitialManager manager) {
        this.manager = manager;
    }

    /**
     * Runs the callback stored by showAd, if one was set.
     */
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Log.e("interstitialAd", "is onAdClosed");

        if (manager.callback != null)
            manager.callback.onAdClosed();
    }

    @Override
    public void onAdLoaded() {
        Log.e("interstitialAd", "is onAdLoaded");


        super.onAdLoaded();
    }

    /**
     * Unlike the Facebook listener, this only records the failure and never reloads. showAd clears
     * failedOnce after a show.
     */
    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        Log.e("interstitialAd", "is onAdFailedToLoad");
        if (!manager.failedOnce) {
            manager.failedOnce = true;
            Log.e("interstitialAd", "false one time load");
        } else {
            Log.e("interstitialAd", "true no more load");
        }
    }
}
