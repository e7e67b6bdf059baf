package labs.silverstonehub.recipe;

import android.view.View;
import android.widget.AdapterView;

class MainItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The recipe opens only through the callback, whether or not an ad was shown.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        AdMobInterstitialManager.getInstance().showAd(new RecipeItemOpenCallback(this, position));

    }
}
