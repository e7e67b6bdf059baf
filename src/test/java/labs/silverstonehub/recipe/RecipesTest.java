/*
 * Walks the recipe screens under Robolectric: the list, one recipe, the favourites grid and one
 * favourite. Each screen is opened with the exact intent its predecessor asked for. Cells are
 * built straight from the grid adapters and checked by drawable resource and name. The database
 * persists within a test, so a favourite marked on one screen is read by the next.
 */
package labs.silverstonehub.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.silverstonehub.kannadavegetarian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecipesTest {

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start and resume, so the views are ready when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent of the activity that the given one asked for last, checked to be of the expected class. */
    private static Intent nextStarted(Activity activity, Class<? extends Activity> expected) {
        // Consumes the intent, so the next call sees only the start after it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static View cell(GridView grid, int position) {
        // A null convertView makes the adapter build a fresh cell on each call, outside any layout
        // pass.
        return grid.getAdapter().getView(position, null, grid);
    }

    private static void assertCell(GridView grid, int position, int imageId, String name) {
        View cell = cell(grid, position);
        // Compares the drawable's source resource id, which is how one image is told from another.
        assertEquals(imageId, shadowOf(((ImageView) cell.findViewById(R.id.recipeImageView)).getDrawable()).getCreatedFromResId());
        assertEquals(name, ((TextView) cell.findViewById(R.id.recipeTextView)).getText().toString());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static MainActivity openList() {
        // An empty intent is enough because the list reads no extras.
        return open(MainActivity.class, new Intent());
    }

    /** Taps a recipe in the list, with no interstitial loaded, and opens it. */
    private static OneRecipeActivity openRecipe(MainActivity list, int position) {
        GridView grid = list.findViewById(R.id.recipeGrid);
        // The position doubles as the item id, so the click listener gets the tapped position.
        grid.performItemClick(cell(grid, position), position, position);
        // Building the next screen from the started intent carries its extras, as a real start
        // would.
        return open(OneRecipeActivity.class, nextStarted(list, OneRecipeActivity.class));
    }

    private static FavoriteActivity openFavorites(MainActivity list) {
        list.findViewById(R.id.favoriteButton).performClick();
        return open(FavoriteActivity.class, nextStarted(list, FavoriteActivity.class));
    }

    @Test
    public void listShowsEveryRecipeWithItsImageAndName() {
        GridView grid = openList().findViewById(R.id.recipeGrid);

        // Six recipes, one for each entry of recipeImages.
        assertEquals(6, grid.getAdapter().getCount());
        assertCell(grid, 0, R.drawable.recipe1, "Bisi Bele Bath");
        assertCell(grid, 5, R.drawable.recipe6, "Hesarubele Kosambari");
    }

    @Test
    public void tappedRecipeOpensWithItsTextAndBackClosesIt() {
        // Initialised while no ids are stored, so no interstitial is loaded and the tap opens the
        // recipe at once.
        AdMobInterstitialManager.getInstance().init(RuntimeEnvironment.getApplication());
        MainActivity list = openList();
        // Position 3 is the fourth recipe, row id 4.
        OneRecipeActivity recipe = openRecipe(list, 3);

        assertEquals("Mysore Pak", text(recipe, R.id.recipeName));
        assertTrue(text(recipe, R.id.recipeSahitya).startsWith("1 cup besan"));
        assertTrue(text(recipe, R.id.recipeKruti).startsWith("Roast the besan"));
        // The list keeps selectedTypeId at 0 after a tap.
        assertEquals(0, list.selectedTypeId);

        recipe.findViewById(R.id.backButton).performClick();
        assertTrue(recipe.isFinishing());
    }

    @Test
    public void markedRecipeIsListedInFavouritesUntilUnmarked() {
        MainActivity list = openList();
        // Position 1 is row id 2; the tap below sets its type_id to 1.
        OneRecipeActivity recipe = openRecipe(list, 1);
        recipe.findViewById(R.id.favoriteToggle).performClick();
        assertEquals("Remove from favourites", text(recipe, R.id.favoriteToggle));

        FavoriteActivity favorites = openFavorites(list);
        GridView grid = favorites.findViewById(R.id.favoriteGrid);
        assertEquals(1, grid.getAdapter().getCount());
        // The only favourite sits at grid position 0 yet shows recipe2, because its image follows
        // row id 2, not the position.
        assertCell(grid, 0, R.drawable.recipe2, "Ragi Mudde");

        grid.performItemClick(cell(grid, 0), 0, 0);
        // Tapping a favourite closes the favourites grid as it opens the recipe.
        assertTrue(favorites.isFinishing());
        FavoriteOneRecipeActivity favorite = open(FavoriteOneRecipeActivity.class, nextStarted(favorites, FavoriteOneRecipeActivity.class));
        assertEquals("Ragi Mudde", text(favorite, R.id.recipeName));
        // The favourite screen's toggle also reads the stored type_id, so it offers to unmark.
        assertEquals("Remove from favourites", text(favorite, R.id.favoriteToggle));

        favorite.findViewById(R.id.favoriteToggle).performClick();
        assertEquals("Add to favourites", text(favorite, R.id.favoriteToggle));
        favorite.findViewById(R.id.backButton).performClick();
        assertTrue(favorite.isFinishing());
        // A fresh favourites screen rereads the database and finds none.
        assertEquals(0, openFavorites(list).recipes.size());
        // The list's screen for the same recipe now offers to mark it again.
        assertEquals("Add to favourites", text(openRecipe(list, 1), R.id.favoriteToggle));
    }

    @Test
    public void showAdButtonsRenderNativeAdsAndTheInterstitial() {
        // Only the native ids are stored here; the AdMob ids stay empty.
        new AdPrefs(RuntimeEnvironment.getApplication()).saveFbIds("native1", "native2", "native3", "native4", "interstitial");
        FbInterstitialManager.getInstance().init(RuntimeEnvironment.getApplication());
        MainActivity list = openList();
        OneRecipeActivity recipe = openRecipe(list, 0);
        // The screen shows the loaded interstitial as it opens.
        assertFalse(FbInterstitialManager.getInstance().interstitialAd.isAdLoaded());

        // Initialised again on the recipe screen before show-ad is tapped; after the tap the
        // interstitial is once more not loaded, so the tap used it.
        FbInterstitialManager.getInstance().init(recipe);
        recipe.findViewById(R.id.showAdButton).performClick();
        // The container shared by both screens' layout gains one native ad view.
        assertEquals(1, ((ViewGroup) recipe.findViewById(R.id.native_ad_container_favoriteOneRecipes)).getChildCount());
        assertFalse(FbInterstitialManager.getInstance().interstitialAd.isAdLoaded());

        recipe.findViewById(R.id.favoriteToggle).performClick();
        // The favourite screen is built from the same intent, so it shows this recipe, now a
        // favourite.
        FavoriteOneRecipeActivity favorite = open(FavoriteOneRecipeActivity.class, recipe.getIntent());
        favorite.findViewById(R.id.showAdButton).performClick();
        // The show-ad tap records pendingAction 1, and the native ad from slot 3 fills the
        // container.
        assertEquals(1, favorite.pendingAction);
        assertEquals(1, ((ViewGroup) favorite.findViewById(R.id.native_ad_container_favoriteOneRecipes)).getChildCount());
    }

    @Test
    public void showAdButtonsWithoutStoredIdsLeaveTheContainerEmpty() {
        // No ids are stored in this test, so neither show-ad tap can fill its container.
        OneRecipeActivity recipe = openRecipe(openList(), 0);
        recipe.findViewById(R.id.showAdButton).performClick();
        assertEquals(0, ((ViewGroup) recipe.findViewById(R.id.native_ad_container_favoriteOneRecipes)).getChildCount());

        FavoriteOneRecipeActivity favorite = open(FavoriteOneRecipeActivity.class, recipe.getIntent());
        favorite.findViewById(R.id.showAdButton).performClick();
        assertEquals(0, ((ViewGroup) favorite.findViewById(R.id.native_ad_container_favoriteOneRecipes)).getChildCount());
    }
}
