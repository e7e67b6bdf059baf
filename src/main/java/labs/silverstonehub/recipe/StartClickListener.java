/*
 * On click, asks the shared interstitial manager to show an ad and leaves opening the main screen
 * to StartCallback.
 */
package labs.silverstonehub.recipe;

import android.view.View;

class StartClickListener implements View.OnClickListener
{

    final Start activity;

   StartClickListener(Start start)
    {
        activity = start;
    }

    @Override
    public void onClick(View view)
    {
        AdMobInterstitialManager.getInstance().showAd(new StartCallback(this));
    }

}
