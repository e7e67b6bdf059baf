/*
 * Grid adapter that pairs the recipe at each position with the image at the same index of
 * imageIds. It fills either a recycled or a freshly inflated gridview_layout cell through a holder
 * kept in the row's tag. The pairing depends on list order, so both arrays must stay aligned.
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

public class ImageGridAdapter extends BaseAdapter {
    private Context context;
    private Activity activity;
    private final int[] imageIds;
    ArrayList<Recipe> recipes;

    public ImageGridAdapter(Context context, int[] imageIds, ArrayList<Recipe> recipes, Activity activity) {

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
        // Positions double as ids, so an id changes whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {

        // ViewHolder pattern
        ImageViewHolder viewHolder = null;

        if (row == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with the parent but false keeps the grid's layout params while leaving the
            // row unattached until the grid adds it.
            row = inflater.inflate(R.layout.gridview_layout, parent, false);

            // Initialize the viewHolder and save it to the row
            viewHolder = new ImageViewHolder(row);
            row.setTag(viewHolder);

        } else {

            // Recover the view holder back
            viewHolder = (ImageViewHolder) row.getTag();
        }


        // imageIds must be at least as long as recipes; with five recipes and four images,
        // position 4 throws ArrayIndexOutOfBoundsException.
        viewHolder.image.setImageResource(imageIds[position]);
        viewHolder.title.setText(recipes.get(position).getName());


        return row;
    }


    class ImageViewHolder {
        ImageView image;
        TextView title;

        public ImageViewHolder(View v) {

            image = v.findViewById(R.id.recipeImageView);
            title = v.findViewById(R.id.recipeTextView);
        }
    }
}
