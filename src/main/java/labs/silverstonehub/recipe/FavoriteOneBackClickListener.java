package labs.silverstonehub.recipe;

import android.view.View;

class FavoriteOneBackClickListener implements View.OnClickListener {
    final FavoriteOneRecipeActivity activity;

    FavoriteOneBackClickListener(FavoriteOneRecipeActivity activity) {
        this.activity = activity;
    }

    /**
     * Defers to goBack, so the button and the activity leave the same way.
     */
    @Override
    public void onClick(View view) {
        activity.goBack();
    }
}
