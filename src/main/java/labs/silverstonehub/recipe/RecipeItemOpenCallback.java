package labs.silverstonehub.recipe;

import android.content.Intent;

class RecipeItemOpenCallback implements AdMobInterstitialManager.AdClosedCallback {
    final MainItemClickListener owner;
    final int position;

    RecipeItemOpenCallback(MainItemClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    /**
     * position is read only when this runs, which may be after the ad closes, so recipes must not
     * change meanwhile.
     */
    @Override
    public void onAdClosed() {
        Intent intent = new Intent(owner.activity, OneRecipeActivity.class);

        intent.putExtra("id", position);
        intent.putExtra("recipeName", owner.activity.recipes.get(position).getName());
        intent.putExtra("recipeSahitya", owner.activity.recipes.get(position).getSahitya());
        intent.putExtra("recipeKruti", owner.activity.recipes.get(position).getKruti());
        intent.putExtra("recipeType_id", owner.activity.recipes.get(position).getTypeId());
        intent.putExtra("recipeRow_id", owner.activity.recipes.get(position).getRowId());
        // selectedTypeId is set before the detail screen starts.
        owner.activity.selectedTypeId = owner.activity.recipes.get(position).getTypeId();

        owner.activity.startActivity(intent);
    }
}
