/*
 * Grid adapter that shows one cell per recipe, with the recipe's name and an image chosen by its
 * row id, so a filtered list still pairs each recipe with its own picture. getView inflates
 * gridview_layout only when no recycled row is passed in. It caches the image and text views in a
 * holder stored as the row's tag.
 */
package labs.silverstonehub.recipe.a;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.silverstonehub.kannadavegetarian.R;

import java.util.ArrayList;

import labs.silverstonehub.recipe.b.Recipe;

public class CategoryGridAdapter extends BaseAdapter {
    private Context context;
    private Activity activity;
    private final int[] imageIds;
    ArrayList<Recipe> recipes;

    public CategoryGridAdapter(Context context, int[] imageIds, ArrayList<Recipe> recipes, Activity activity) {

        this.context = context;
        this.imageIds = imageIds;
        this.recipes = recipes;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return this.recipes.size();
    }

    @Override
    public Object getItem(int position) {
        return this.recipes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay stable when the recipes list changes.
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {

        // ViewHolder pattern
        CategoryViewHolder categoryViewHolder = null;

        if (row == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing false inflates with the parent's layout params but leaves attaching the row
            // to the grid.
            row = inflater.inflate(R.layout.gridview_layout, parent, false);

            // Initialize the viewHolder and save it to the row
            categoryViewHolder = new CategoryViewHolder(row);
            row.setTag(categoryViewHolder);

        } else {

            // Recover the view holder back
            categoryViewHolder = (CategoryViewHolder) row.getTag();
        }


        // Images are indexed by the recipe's row id, which starts at 1
        int pos = recipes.get(position).getRowId();

        // rowId must lie between 1 and imageIds.length. For example, a recipe with rowId 3 at
        // position 0 shows imageIds[2], while rowId 0 would throw ArrayIndexOutOfBoundsException.
        categoryViewHolder.image.setImageResource(imageIds[pos-1]);
        categoryViewHolder.title.setText(recipes.get(position).getName());


        return row;
    }


    class CategoryViewHolder {
        ImageView image;
        TextView title;

        public CategoryViewHolder(View v) {

            image = v.findViewById(R.id.recipeImageView);
            title = v.findViewById(R.id.recipeTextView);
        }
    }
}
