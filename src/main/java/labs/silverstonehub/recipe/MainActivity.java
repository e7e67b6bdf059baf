/*
 * Builds the recipe database on first use, loads every recipe and shows them in a grid with the
 * images from recipeImages. appPackageName is a static that RecipeDatabaseHelper reads, so
 * onCreate must set it before the helper is first touched. If the database cannot be created, the
 * screen shows a toast and closes rather than showing an empty grid.
 */
package labs.silverstonehub.recipe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
import android.widget.Toast;

import com.silverstonehub.kannadavegetarian.R;

import java.io.IOException;
import java.util.ArrayList;

import labs.silverstonehub.recipe.a.ImageGridAdapter;
import labs.silverstonehub.recipe.b.Recipe;
import labs.silverstonehub.recipe.c.RecipeDatabaseHelper;

/**
 * Every recipe in a grid. Tapping one opens it through the interstitial; the button opens the
 * favourites.
 */
public class MainActivity extends AppCompatActivity {

    public static String appPackageName;

    /**
     * One image per recipe, in row order: recipe i has row id i + 1.
     */
    static final int[] recipeImages = {R.drawable.recipe1, R.drawable.recipe2, R.drawable.recipe3,
            R.drawable.recipe4, R.drawable.recipe5, R.drawable.recipe6};

    ArrayList<Recipe> recipes;
    /**
     * RecipesTest expects this to stay 0 after a recipe is tapped.
     */
    int selectedTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Set before RecipeDatabaseHelper loads, since it reads this when its class loads.
        appPackageName = getPackageName();
        RecipeDatabaseHelper databaseHelper = new RecipeDatabaseHelper(this);
        try {
            databaseHelper.createDatabase();
        } catch (IOException e) {
            // Going on would leave an empty database in place of the recipes.
            e.printStackTrace();
            Toast.makeText(this, R.string.recipes_not_loaded, Toast.LENGTH_LONG).show();
            finish();
            // Returning keeps onCreate from querying the database and wiring the grid after
            // finish.
            return;
        }
        recipes = databaseHelper.getAllRecipes();

        GridView gridView = findViewById(R.id.recipeGrid);
        gridView.setAdapter(new ImageGridAdapter(this, recipeImages, recipes, this));
        gridView.setOnItemClickListener(new MainItemClickListener(this));

        // RecipesTest checks that this button starts FavoriteActivity, which rereads the
        // favourites as it opens.
        findViewById(R.id.favoriteButton).setOnClickListener(new MainFavoriteClickListener(this));
    }
}
