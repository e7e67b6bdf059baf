package labs.silverstonehub.recipe;

import android.view.View;

class FavoriteOneShowAdClickListener implements View.OnClickListener {
    final FavoriteOneRecipeActivity activity;

    FavoriteOneShowAdClickListener(FavoriteOneRecipeActivity activity) {
        this.activity = activity;
    }

    /**
     * pendingAction is set before loadNativeAd, so the value is already in place for anything the
     * load triggers.
     */
    @Override
    public void onClick(View view) {
        activity.pendingAction = 1;

        activity.loadNativeAd();
    }
}
