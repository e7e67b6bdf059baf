package labs.silverstonehub.recipe;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
    final FavoriteActivity activity;

    FavoriteItemClickListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    /**
     * position indexes recipes directly, so the list must be in adapter order. Finishing here
     * means Back from the detail screen does not land on this list.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(activity, FavoriteOneRecipeActivity.class);
        intent.putExtra("recipeName", activity.recipes.get(position).getName());
        intent.putExtra("recipeSahitya", activity.recipes.get(position).getSahitya());
        intent.putExtra("recipeKruti", activity.recipes.get(position).getKruti());
        intent.putExtra("recipeType_id", activity.recipes.get(position).getTypeId());
        intent.putExtra("recipeRow_id", activity.recipes.get(position).getRowId());
        activity.startActivity(intent);
        activity.finish();
    }
}
