/*
 * When the ad manager reports the ad closed, opens the main screen through the Start activity held
 * by the click listener.
 */
package labs.silverstonehub.recipe;

class StartCallback implements AdMobInterstitialManager.AdClosedCallback {
    final StartClickListener listener;
    StartCallback(StartClickListener startclicklistener)
    {
        listener = startclicklistener;
    }

    @Override
    public void onAdClosed()
    {
        listener.activity.openMainActivity();
    }
}
