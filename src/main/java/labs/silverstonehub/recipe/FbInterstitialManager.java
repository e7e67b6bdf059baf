package labs.silverstonehub.recipe;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

/**
 * getInstance has no locking, so use it from the main thread only.
 */
public class FbInterstitialManager {
    InterstitialAd interstitialAd;
    private static FbInterstitialManager instance;

    private final String tag = "FbInterstitialAds";
    AdPrefs adPrefs;

    Context context;

    boolean failedOnce = false;

    public static FbInterstitialManager getInstance() {
        if (instance == null) {
            instance = new FbInterstitialManager();
        }
        return instance;
    }

    /**
     * Every call replaces the ad and its listener with a new one tied to this context, then starts
     * loading.
     */
    public void init(Context context) {
        this.context = context;
        adPrefs = new AdPrefs(context);
        interstitialAd = new InterstitialAd(context, adPrefs.getFbAdId(AdPrefs.FB_INTERSTITIAL_KEY));
        interstitialAd.setAdListener(new FbInterstitialListener(this));

        interstitialAd.loadAd();
    }


    /**
     * This does nothing unless an ad is loaded and still valid, so callers need no checks of their
     * own.
     */
    public void show() {

        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            if (interstitialAd.isAdInvalidated()) {
                return;
            }
            // Ad is loaded and ready to be displayed
            interstitialAd.show();
        }
    }


}
