/*
 * Opens this app's own store page, in whatever app handles the link, when the Rate card is tapped.
 */
package labs.silverstonehub.recipe;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateClickListener implements View.OnClickListener {
    final Start activity;

    RateClickListener(Start start) {
        activity = start;
    }

    /**
     * Opens this app's own page on the Play Store, the link that Share sends.
     */
    @Override
    public void onClick(View view) {
        // getPackageName gives the installed package id, so the link follows the build without an
        // id written into the code.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
