/*
 * Shows the recipes stored as favourites in a grid and opens one when it is tapped. The list is
 * read from the database in each onCreate, so a recipe marked or unmarked on another screen
 * appears or drops out the next time this screen opens.
 */
package labs.silverstonehub.recipe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.silverstonehub.kannadavegetarian.R;

import java.util.ArrayList;

import labs.silverstonehub.recipe.a.CategoryGridAdapter;
import labs.silverstonehub.recipe.b.Recipe;
import labs.silverstonehub.recipe.c.RecipeDatabaseHelper;

/**
 * The favourite recipes (type_id 1), each with the image of its row id.
 */
public class FavoriteActivity extends AppCompatActivity {

    ArrayList<Recipe> recipes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);

        recipes = new RecipeDatabaseHelper(this).getRecipesByType(1);

        GridView gridView = findViewById(R.id.favoriteGrid);
        // Gets the full image array, not a filtered one, because a favourite's image follows its
        // row id: row id 2 listed first still shows recipeImages[1], as RecipesTest checks.
        gridView.setAdapter(new CategoryGridAdapter(this, MainActivity.recipeImages, recipes, this));
        gridView.setOnItemClickListener(new FavoriteItemClickListener(this));
    }
}
