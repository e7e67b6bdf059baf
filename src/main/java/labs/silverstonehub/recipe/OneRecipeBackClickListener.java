package labs.silverstonehub.recipe;

import android.view.View;

class OneRecipeBackClickListener implements View.OnClickListener {
    final OneRecipeActivity activity;

    OneRecipeBackClickListener(OneRecipeActivity activity) {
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
