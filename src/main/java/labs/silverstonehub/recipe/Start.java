package labs.silverstonehub.recipe;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.silverstonehub.kannadavegetarian.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class Start extends AppCompatActivity {

    CardView recipesCard;
    CardView shareCard;
    CardView rateCard;
    CardView moreCard;

    AdPrefs adPrefs;

    NativeAd nativeAd;

    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    final String tag = Start.class.getSimpleName();
    private StartAppAd startAppAd = new StartAppAd(this);

    final void openMainActivity() {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
    }


    private void loadNativeAd() {
        String fbAdUnitId = adPrefs.getFbAdId(AdPrefs.FB_NATIVE1_KEY);
        nativeAd = new NativeAd(this, fbAdUnitId);
        nativeAd.setAdListener(new StartNativeAdListener(this));
        nativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
    }

    public void loadBannerAd() {
        View view = findViewById(R.id.adMobView);
        AdView mAdView = new AdView(this);

        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(adPrefs.getAdmobId(AdPrefs.ADMOB_BANNER_KEY));

        ((RelativeLayout) view).addView(mAdView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }


    /**
     * Request code 1 must match the case in onRequestPermissionsResult.
     */
    public void requestPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE}, 1);
    }

    /**
     * Only the first result, read storage, is checked. An empty array, as after a cancelled
     * request, also shows the toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission denied to read your External storage", Toast.LENGTH_SHORT).show();

                }
                return;
            }
        }
    }


    /**
     * Finishes this screen so the stack holds only Exit. Back on Exit starts Start again.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Exit.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // The permission request does not block: ads and views below load whether or not it is
        // granted.
        requestPermissions();

        adPrefs = new AdPrefs(this);

        // Both interstitial managers are singletons. Every onCreate rebuilds their ads with this
        // context and the IDs stored at that moment.
        AdMobInterstitialManager.getInstance().init(this);

        AudienceNetworkAds.initialize(this);

        //Fb Ads
        AudienceNetworkAds.isInAdsProcess(this);
        FbInterstitialManager.getInstance().init(this);

        // Uses the first Facebook native slot. The Exit screen uses the fourth.
        loadNativeAd();

        //banner
        loadBannerAd();


        // Resets the stored score to "0" each time this screen is created. commit writes before
        // returning.
        prefs = getSharedPreferences("demo", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.putString("score", String.valueOf(0));
        prefsEditor.commit();

        recipesCard = findViewById(R.id.recipesapp);
        recipesCard.setOnClickListener(new StartClickListener(this));

        shareCard = findViewById(R.id.shareapp);
        shareCard.setOnClickListener(new ShareClickListener(this));

        rateCard = findViewById(R.id.rateapp);
        rateCard.setOnClickListener(new RateClickListener(this));

        moreCard = findViewById(R.id.moreapp);
        moreCard.setOnClickListener(new MoreClickListener(this));

    }


}
