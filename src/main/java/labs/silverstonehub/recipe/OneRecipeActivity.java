/*
 * Shows the recipe carried in the opening intent's extras, with back, show-ad and favourite
 * buttons. showRecipe is static so that FavoriteOneRecipeActivity can build the same screen with
 * its own listeners. Only this activity posts an interstitial once it opens. loadNativeAd fills
 * the second native slot, and its result arrives at OneRecipeAdListener.
 */
package labs.silverstonehub.recipe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.silverstonehub.kannadavegetarian.R;

/**
 * One recipe opened from the main list, with the extras that RecipeItemOpenCallback puts.
 */
public class OneRecipeActivity extends AppCompatActivity {

    NativeAd nativeAd;

    final String tag = OneRecipeActivity.class.getSimpleName();

    /**
     * Shows the recipe in the intent's extras and wires the buttons. FavoriteOneRecipeActivity
     * uses the same layout.
     */
    static void showRecipe(Activity activity, View.OnClickListener backListener, View.OnClickListener showAdListener) {
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        activity.setContentView(R.layout.activity_one_recipe);
        Intent intent = activity.getIntent();
        ((TextView) activity.findViewById(R.id.recipeName)).setText(intent.getStringExtra("recipeName"));
        ((TextView) activity.findViewById(R.id.recipeSahitya)).setText(intent.getStringExtra("recipeSahitya"));
        ((TextView) activity.findViewById(R.id.recipeKruti)).setText(intent.getStringExtra("recipeKruti"));

        activity.findViewById(R.id.backButton).setOnClickListener(backListener);
        activity.findViewById(R.id.showAdButton).setOnClickListener(showAdListener);
        Button favoriteButton = activity.findViewById(R.id.favoriteToggle);
        // The toggle listener reads the "recipeRow_id" extra and the stored type_id as it is
        // built, so the button's word is right before any tap.
        favoriteButton.setOnClickListener(new FavoriteToggleClickListener(activity, favoriteButton));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showRecipe(this, new OneRecipeBackClickListener(this), new OneRecipeShowAdClickListener(this));

        // Posting runs ShowInterstitialRunnable on the main looper after onCreate returns rather
        // than inside it; RecipesTest finds the loaded interstitial already used by the time setup
        // ends.
        new Handler().post(new ShowInterstitialRunnable(this));
    }

    /**
     * Uses the second Facebook native slot.
     */
    void loadNativeAd() {
        String fbAdUnitId = new AdPrefs(this).getFbAdId(AdPrefs.FB_NATIVE2_KEY);
        // Each call builds a new NativeAd and overwrites the field.
        nativeAd = new NativeAd(this, fbAdUnitId);
        nativeAd.setAdListener(new OneRecipeAdListener(this));
        nativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
    }

    void goBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }
}
