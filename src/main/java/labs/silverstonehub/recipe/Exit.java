package labs.silverstonehub.recipe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.silverstonehub.kannadavegetarian.R;

public class Exit extends Activity {

    final String tag = Start.class.getSimpleName();
    NativeAd nativeAd;

    Button yesButton;
    Button noButton;

    AdPrefs adPrefs;

    /**
     * Start finished itself when it opened Exit, so Back has to start it again before this screen
     * closes.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, Start.class);
        startActivity(i);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        adPrefs = new AdPrefs(this);

        loadNativeAd();
        loadBannerAd();

        yesButton = findViewById(R.id.yes);
        yesButton.setOnClickListener(new ExitYesClickListener(this));

        noButton = findViewById(R.id.no);
        noButton.setOnClickListener(new ExitNoClickListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        nativeAd.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Uses the fourth Facebook native slot. The ID is null if none was ever saved.
     */
    private void loadNativeAd() {

        String fbAdUnitId = adPrefs.getFbAdId(AdPrefs.FB_NATIVE4_KEY);
        nativeAd = new NativeAd(this, fbAdUnitId);
        nativeAd.setAdListener(new ExitAdListener(this));
        nativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
    }

    /**
     * The adMobView container must be a RelativeLayout, or the cast throws before any ad loads.
     */
    public void loadBannerAd() {
        View view = findViewById(R.id.adMobView);
        AdView mAdView = new AdView(this);

        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(adPrefs.getAdmobId(AdPrefs.ADMOB_BANNER_KEY));

        ((RelativeLayout) view).addView(mAdView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }
}
