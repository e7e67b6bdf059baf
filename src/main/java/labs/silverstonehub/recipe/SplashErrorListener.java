package labs.silverstonehub.recipe;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SplashErrorListener implements Response.ErrorListener {
    final splash activity;

    SplashErrorListener(splash activity) {
        this.activity = activity;
    }

    /**
     * Both branches wait 500 ms. The first launch shows the no-network screen, and later launches
     * continue to Start.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        if (activity.adUnits.isFirstTime()) {
            new Handler().postDelayed(new ProgressShowRunnable(this), 500);
        } else {
            new Handler().postDelayed(new StartActivityRunnable(this), 500);
        }

    }
}
