/*
 * Puts the splash screen back from its no-network state and resends the ads request with the
 * package and developer names stored in onCreate.
 */
package labs.silverstonehub.recipe;

import android.view.View;

class RetryClickListener implements View.OnClickListener
{
    final splash splashScreen;
    RetryClickListener(splash splashactivity)
    {
        splashScreen = splashactivity;
    }

    @Override
    public void onClick(View view)
    {
        splashScreen. splashLayout.setVisibility(View.VISIBLE);
        splashScreen.noNetworkLayout.setVisibility(View.GONE);
        splashScreen.requestAds(splashScreen.packageName, splashScreen.developerName);
    }
}
