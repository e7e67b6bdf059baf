package labs.silverstonehub.recipe;

import android.content.Intent;
import android.view.View;

class MainFavoriteClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainFavoriteClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The main list is not finished, so Back returns to it.
     */
    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity, FavoriteActivity.class);
        activity.startActivity(i);
    }
}
