package labs.silverstonehub.recipe;

class ShowInterstitialRunnable implements Runnable {
    final OneRecipeActivity activity;

    ShowInterstitialRunnable(OneRecipeActivity activity) {
        this.activity = activity;
    }

    /**
     * This does nothing when no valid interstitial is loaded at the time it runs.
     */
    @Override
    public void run() {
        FbInterstitialManager.getInstance().show();
    }
}
