/*
 * Shows one favourite recipe through the layout and wiring shared with OneRecipeActivity, with its
 * own back and show-ad listeners and no interstitial as it opens. Its show-ad path loads a native
 * ad from the third Facebook slot, and the result reaches FavoriteOneAdListener.
 */
package labs.silverstonehub.recipe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;

/**
 * One favourite recipe, opened with the extras that FavoriteItemClickListener puts.
 */
public class FavoriteOneRecipeActivity extends AppCompatActivity {

    NativeAd nativeAd;

    final String tag = FavoriteOneRecipeActivity.class.getSimpleName();

    /**
     * 1 once the show-ad button has asked for an ad.
     */
    int pendingAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OneRecipeActivity.showRecipe(this, new FavoriteOneBackClickListener(this), new FavoriteOneShowAdClickListener(this));
    }

    /**
     * Uses the third Facebook native slot.
     */
    void loadNativeAd() {
        // With no ids stored, RecipesTest finds the native container still empty after this load.
        String fbAdUnitId = new AdPrefs(this).getFbAdId(AdPrefs.FB_NATIVE3_KEY);
        nativeAd = new NativeAd(this, fbAdUnitId);
        nativeAd.setAdListener(new FavoriteOneAdListener(this));
        nativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
    }

    void goBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Routed through goBack so the system back key and the on-screen back button close the
        // screen the same way.
        goBack();
    }
}
