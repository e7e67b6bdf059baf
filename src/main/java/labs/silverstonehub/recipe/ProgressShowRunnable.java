package labs.silverstonehub.recipe;

import android.view.View;

class ProgressShowRunnable implements Runnable {
    final SplashErrorListener owner;

    ProgressShowRunnable(SplashErrorListener owner) {
        this.owner = owner;
    }

    /**
     * Swaps the splash view for the no-network view. It is posted through a Handler, so it runs on
     * the thread that made the Handler.
     */
    @Override
    public void run() {
        owner.activity.noNetworkLayout.setVisibility(View.VISIBLE);
        owner.activity.splashLayout.setVisibility(View.GONE);
    }
}
