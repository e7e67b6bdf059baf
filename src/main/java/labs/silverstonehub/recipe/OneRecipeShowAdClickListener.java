package labs.silverstonehub.recipe;

import android.view.View;

class OneRecipeShowAdClickListener implements View.OnClickListener {
    final OneRecipeActivity activity;

    OneRecipeShowAdClickListener(OneRecipeActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts a native load, then shows an interstitial only if one is already loaded.
     */
    @Override
    public void onClick(View view) {
        activity.loadNativeAd();
        FbInterstitialManager.getInstance().show();
    }
}
