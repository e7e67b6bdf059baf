/*
 * Opens the system share chooser with a plain-text message that holds the Play Store details link
 * built from the running app's package name.
 */
package labs.silverstonehub.recipe;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final Start activity;
    ShareClickListener(Start start)
    {
        activity = start;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
        // The link comes from getPackageName, so each build shares its own listing without a
        // hard-coded id.
        String s = "\n\n\"https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n";
        intent.putExtra(Intent.EXTRA_TEXT, s);
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }
}
