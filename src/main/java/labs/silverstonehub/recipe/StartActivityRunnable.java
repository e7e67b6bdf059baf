package labs.silverstonehub.recipe;

import android.content.Intent;

class StartActivityRunnable implements Runnable {
    final SplashErrorListener owner;

    StartActivityRunnable(SplashErrorListener owner) {
        this.owner = owner;
    }

    /**
     * Opens Start and finishes the splash screen, so Back from Start cannot return to it.
     */
    @Override
    public void run() {
        Intent i = new Intent(owner.activity, Start.class);
        owner.activity.startActivity(i);
        owner.activity.finish();
    }
}
