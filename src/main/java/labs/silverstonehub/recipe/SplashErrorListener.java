package labs.silverstonehub.recipe;

import android.os.Handler;

class SplashErrorListener implements c.b.a.p.a_2 {
    final splash activity;

    SplashErrorListener(splash activity) {
        this.activity = activity;
    }

    /**
     * Both branches wait 500 ms. The first launch shows the no-network screen, and later launches
     * continue to Start.
     */
    @Override
    public void a(c.b.a.u error) {
        if (activity.adUnits.isFirstTime()) {
            new Handler().postDelayed(new ProgressShowRunnable(this), 500);
        } else {
            new Handler().postDelayed(new StartActivityRunnable(this), 500);
        }

    }
}
