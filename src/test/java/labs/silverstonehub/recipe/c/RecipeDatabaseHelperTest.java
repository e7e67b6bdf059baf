/*
 * Tests RecipeDatabaseHelper under Robolectric: the setup copies the shipped recipe.db into a
 * fresh application, so each test starts from six rows, all of type 0. The tests read rows by row
 * id, count and list them by type, change one row's type, and check that a copy without the asset
 * throws and leaves no file.
 */
package labs.silverstonehub.recipe.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import labs.silverstonehub.recipe.b.Recipe;

@RunWith(RobolectricTestRunner.class)
public class RecipeDatabaseHelperTest {
    private Context context;
    private RecipeDatabaseHelper helper;

    @Before
    public void createDatabase() throws Exception {
        context = RuntimeEnvironment.getApplication();
        helper = new RecipeDatabaseHelper(context);
        // Robolectric gives each test a new application, so no database is left from an earlier
        // test and the copy below is what creates it.
        assertFalse(helper.databaseExists());
        helper.createDatabase();
    }

    @Test
    public void shippedFileIsCopiedWhereTheHelperOpensIt() throws Exception {
        assertTrue(helper.databaseExists());
        assertTrue(context.getDatabasePath("recipe.db").length() > 0);
        assertEquals(6, helper.getAllRecipes().size());
        helper.openDatabase();
        helper.close();
    }

    @Test
    public void recipesAreReadByRowIdAndCountedByType() {
        Recipe recipe = helper.getRecipe(5);
        assertEquals("Neer Dosa", recipe.getName());
        assertTrue(recipe.getSahitya().startsWith("1 cup rice"));
        assertTrue(recipe.getKruti().startsWith("Grind the rice"));
        assertEquals(5, recipe.getRowId());
        // All six shipped rows start with type 0, the baseline that the update test shifts by one.
        assertEquals(6, helper.getRecipesByType(0).size());
        assertEquals(0, helper.countRecipesByType(1));
    }

    @Test
    public void updateChangesOnlyTheTypeOfItsRow() {
        Recipe recipe = helper.getRecipe(2);
        // Copies row 2 with type 1; the counts and row id checked below show that the fourth
        // argument is the type and the fifth the row id.
        helper.updateRecipe(new Recipe(recipe.getName(), recipe.getSahitya(), recipe.getKruti(), 1, 2));

        assertEquals(1, helper.countRecipesByType(1));
        assertEquals(5, helper.countRecipesByType(0));
        Recipe favorite = helper.getRecipesByType(1).get(0);
        assertEquals(2, favorite.getRowId());
        // An unchanged kruti and a total still of six show that the update rewrote no text and
        // added no row.
        assertEquals(recipe.getKruti(), favorite.getKruti());
        assertEquals(6, helper.getAllRecipes().size());
    }

    @Test
    public void failedCopyIsThrownAndLeavesNoDatabaseBehind() {
        // Removes the setup's copy so the failing helper below starts with no database.
        context.deleteDatabase("recipe.db");
        // The system assets hold no recipe.db, so the copy fails.
        RecipeDatabaseHelper noAsset = new RecipeDatabaseHelper(new ContextWrapper(context) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        });

        assertThrows(IOException.class, noAsset::createDatabase);
        assertFalse(noAsset.databaseExists());
    }
}
