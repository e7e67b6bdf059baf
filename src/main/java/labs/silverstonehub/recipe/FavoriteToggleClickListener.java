/*
 * Rereads the recipe on every tap and writes it back with the flipped type_id. It then sets the
 * button from the recipe that updateRecipe returns, so the word follows the database rather than a
 * flag kept here.
 */
package labs.silverstonehub.recipe;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.silverstonehub.kannadavegetarian.R;

import labs.silverstonehub.recipe.b.Recipe;
import labs.silverstonehub.recipe.c.RecipeDatabaseHelper;

/**
 * Marks the shown recipe a favourite (type_id 1) or unmarks it (type_id 0), and keeps the
 * button's word in step with what is stored.
 */
class FavoriteToggleClickListener implements View.OnClickListener {
    final RecipeDatabaseHelper databaseHelper;
    final int rowId;
    final Button button;

    FavoriteToggleClickListener(Activity activity, Button button) {
        this.databaseHelper = new RecipeDatabaseHelper(activity);
        // A missing extra gives row id 0.
        this.rowId = activity.getIntent().getIntExtra("recipeRow_id", 0);
        this.button = button;
        // Runs once on creation, so the button already reads right when the screen opens: a stored
        // favourite shows the unmark word.
        showState(databaseHelper.getRecipe(rowId));
    }

    @Override
    public void onClick(View view) {
        Recipe recipe = databaseHelper.getRecipe(rowId);
        // Example: type_id 1 becomes 0; 0, or any other value, becomes 1.
        int typeId = recipe.getTypeId() == 1 ? 0 : 1;
        showState(databaseHelper.updateRecipe(new Recipe(recipe.getName(), recipe.getSahitya(), recipe.getKruti(), typeId, rowId)));
    }

    private void showState(Recipe recipe) {
        button.setText(recipe.getTypeId() == 1 ? R.string.unmark_favorite : R.string.mark_favorite);
    }
}
