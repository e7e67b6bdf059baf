package labs.silverstonehub.recipe;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobInterstitialManager {
    private InterstitialAd admobInterstitial;

    AdPrefs adPrefs;

    private static AdMobInterstitialManager instance;

    AdClosedCallback callback;

    boolean failedOnce = false;

    /**
     * A request starts only after init, and only while neither c() nor b() (the isLoaded check) is
     * true.
     */
    public void loadAd() {
        if (admobInterstitial != null && !admobInterstitial.c() && !admobInterstitial.b()) {
            AdRequest adRequest = new AdRequest.Builder().a();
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
        com.google.android.gms.ads.j.a(context, adPrefs.getAdmobId(AdPrefs.ADMOB_APP_ID_KEY));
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

            admobInterstitial.d();
        } else {
            callback.onAdClosed();
        }


    }

    public boolean isLoaded() {
        return admobInterstitial != null && admobInterstitial.b();
    }

    public interface AdClosedCallback {
        void onAdClosed();
    }


}
