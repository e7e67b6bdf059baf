package labs.silverstonehub.recipe.c;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.ArrayList;

import labs.silverstonehub.recipe.MainActivity;
import labs.silverstonehub.recipe.b.Recipe;

/**
 * Uses a prebuilt recipe.db from assets, copied into the app's database folder. onCreate and
 * onUpgrade are empty, so the schema and data come only from that file.
 */
public class RecipeDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Read once when the class loads, from whatever MainActivity.appPackageName holds at that
     * moment.
     */
    static String appPackage = MainActivity.appPackageName;

    //The folder where SQLiteOpenHelper opens this database, set from the context in the constructor.
 private static String DB_PATH = "/data/data/"+appPackage+"/databases/";

    private static String DB_NAME = "recipe.db";

    private SQLiteDatabase myDataBase;

    private final Context myContext;

    public RecipeDatabaseHelper(Context context) {
        // Version 2. Raising it runs the empty onUpgrade and does not replace the copied file.
        super(context, DB_NAME, null, 2);
        this.myContext = context;
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
    }


    /* Copies your database from your local assets-folder to the just created empty database in the
    system folder, from where it can be accessed and handled.
    This is done by transfering bytestream.
    */
    private void copyDatabase() throws IOException {
        //Open your local db as the input stream
        InputStream myInput = myContext.getAssets().open(DB_NAME);

        // Path to the just created empty db
        String outFileName = DB_PATH + DB_NAME;

        //Open the empty db as the output stream
        FileOutputStream myOutput = new FileOutputStream(outFileName);

        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream, which ends the loop.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     *
     * @return true if it exists, false if it doesn't
     */
    public boolean databaseExists() {
        SQLiteDatabase checkDB = null;
        try {
            String myPath = DB_PATH + DB_NAME;
            // Any SQLiteException counts as absent. That includes an existing file that cannot be
            // opened read-write.
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        } catch (SQLiteException e) {
            // database doesn't exist yet.
        }
        if (checkDB != null) {
            checkDB.close();
        }
        return checkDB != null;
    }

    /**
     * Creates an empty database on the system and rewrites it with your own database.
     * */
    public void createDatabase() throws IOException {
        boolean dbExist = databaseExists();
        if (!dbExist) {
            //By calling this method an empty database will be created into the default system path
            // of your application
            this.getReadableDatabase();
            try {
                copyDatabase();
            } catch (IOException e) {
                // The empty database just created is removed, so that the next call copies again.
                this.close();
                myContext.deleteDatabase(DB_NAME);
                throw e;
            }
        }

        // Closing drops the handle opened before the copy, so later calls open the copied file.
        this.close();
    }

    public ArrayList<Recipe> getAllRecipes() {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "select name, sahitya, kruti, type_id, row_id"
                + " from recipe";

        ArrayList<Recipe> recipeList = new ArrayList<Recipe>();
        try {
            // Columns are read by index in select order. Reordering the select changes which
            // Recipe fields get which values.
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        while (!cursor.isAfterLast()) {
                            Recipe recipe = new Recipe(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getInt(4)
                            );
                            recipeList.add(recipe);
                            cursor.moveToNext();
                        }
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (SQLiteException e) {
            // On a query error, returns whatever rows were collected so far.
            return recipeList;
        }

        // return recipe list
        db.close();

        return recipeList;
    }

    @Override
    public synchronized void close() {
        // myDataBase is set only by openDatabase and is null otherwise.
        if (myDataBase != null)
            myDataBase.close();
        super.close();
    }

    public void openDatabase() throws SQLException {

        String databasePath = DB_PATH+DB_NAME ;
        // Read-only handle, separate from the one managed by the helper.
        myDataBase = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READONLY);

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Keeps rollback journaling, so the database stays a single file that matches the file
        // copied from assets.
        db.disableWriteAheadLogging();
    }

    /**
     * Left empty because the tables arrive with the copied asset.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Get a recipe by id.
     */
    public Recipe getRecipe(int id) {
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.query("recipe", new String[]{"name", "sahitya", "kruti",
                        "type_id", "row_id"}, "row_id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);

        // If no row has this id, moveToFirst returns false and the getString below throws. The id
        // must exist.
        if (cursor != null)
            cursor.moveToFirst();


        Recipe recipe = new Recipe(cursor.getString(0),
                cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getInt(4));
        cursor.close();
        // return recipe
        db.close();

        return recipe;
    }


    /**
     * Count recipe based on typeId
     *
     * @return recipe count
     */
    public int countRecipesByType(int typeId) {
        SQLiteDatabase db = this.getReadableDatabase();
        // typeId is an int, so only digits go into the SQL. The count is the number of matching
        // rows fetched.
        String countQuery = "select name, sahitya, kruti, type_id, row_id"
                + " from recipe where type_id = " + typeId;
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();

        cursor.close();

        // return count
        return count;
    }

    /**
     * Get recipe list based on type id
     *
     * @return recipe list array
     */
    public ArrayList<Recipe> getRecipesByType(int typeId) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "select name, sahitya, kruti, type_id, row_id"
                + " from recipe where type_id = " + typeId;

        ArrayList<Recipe> recipeList = new ArrayList<Recipe>();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        while (!cursor.isAfterLast()) {
                            Recipe recipe = new Recipe(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getInt(4)
                            );
                            recipeList.add(recipe);
                            cursor.moveToNext();
                        }
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (SQLiteException e) {
            return recipeList;
        }

        // return recipe list
        db.close();

        return recipeList;
    }

    // Updating a single recipe
    public Recipe updateRecipe(Recipe recipe) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        // row_id is not written. It only selects the row, and the same Recipe object is returned.
        contentValues.put("name", recipe.getName());
        contentValues.put("sahitya", recipe.getSahitya());
        contentValues.put("kruti", recipe.getKruti());
        contentValues.put("type_id", recipe.getTypeId());

        // updating row
        db.update("recipe", contentValues, "row_id = ?",
                new String[]{String.valueOf(recipe.getRowId())});

        db.close();
        return recipe;
    }


}
