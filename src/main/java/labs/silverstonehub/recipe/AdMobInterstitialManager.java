package labs.silverstonehub.recipe;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdMobInterstitialManager {
    private InterstitialAd admobInterstitial;

    AdPrefs adPrefs;

    private static AdMobInterstitialManager instance;

    AdClosedCallback callback;

    boolean failedOnce = false;

    /**
     * A request starts only after init, and only while the ad is neither loading nor loaded.
     */
    public void loadAd() {
        if (admobInterstitial != null && !admobInterstitial.isLoading() && !admobInterstitial.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            admobInterstitial.loadAd(adRequest);
            Log.e("interstitialAd", "is loding");
        }

    }

    public static AdMobInterstitialManager getInstance() {
        if (instance == null) {
            instance = new AdMobInterstitialManager();
        }
        return instance;
    }

    /**
     * The IDs are read once here. Values saved later take effect only on the next init.
     */
    public void init(Context context) {
        adPrefs = new AdPrefs(context);
        MobileAds.initialize(context, adPrefs.getAdmobId(AdPrefs.ADMOB_APP_ID_KEY));
        admobInterstitial = new InterstitialAd(context);
        admobInterstitial.setAdUnitId(adPrefs.getAdmobId(AdPrefs.ADMOB_INTERSTITIAL_KEY));
        admobInterstitial.setAdListener(new AdMobInterstitialListener(this));

        loadAd();
    }


    // Shows the ad if one is loaded; otherwise runs the callback right away
    public void showAd(AdClosedCallback callback) {

        if (isLoaded()) {
            // On this path the callback is stored for the listener rather than run here.
            failedOnce = false;
            this.callback = callback;

            admobInterstitial.show();
        } else {
            callback.onAdClosed();
        }


    }

    public boolean isLoaded() {
        return admobInterstitial != null && admobInterstitial.isLoaded();
    }

    public interface AdClosedCallback {
        void onAdClosed();
    }


}
