/*
 * Opens the developer's Play Store listing, in whatever app handles the link, when the More card
 * is tapped.
 */
package labs.silverstonehub.recipe;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.silverstonehub.kannadavegetarian.R;

class MoreClickListener implements View.OnClickListener {
    final Start activity;

    MoreClickListener(Start start) {
        activity = start;
    }

    /**
     * Opens the developer's page on the Play Store, named by the Devloper string.
     */
    @Override
    public void onClick(View view) {
        // Uri.encode escapes the string resource, so a name with spaces or symbols still forms one
        // query value.
        Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=" + Uri.encode(activity.getString(R.string.Devloper)));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
