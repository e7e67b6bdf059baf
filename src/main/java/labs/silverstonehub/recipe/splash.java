/*
 * Splash screen that fetches ad unit ids before moving on. onCreate stores the package and
 * developer names, creates one Volley queue and posts a DeveloperRequest with SplashJsonListener
 * and SplashErrorListener as its listeners. The retry button repeats the same request.
 * handleAdsResponse saves ids from the returned JSON array into AdPrefs, then opens Start and
 * finishes this screen.
 */
package labs.silverstonehub.recipe;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.silverstonehub.kannadavegetarian.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class splash extends AppCompatActivity {


    RelativeLayout noNetworkLayout;
    RelativeLayout splashLayout;
    Button retryButton;
    String adsUrl = "http://ads.example/Live%20Ads/Live_Ads.php";
    AdPrefs adUnits;
    /**
     * Set once in onCreate and read by RetryClickListener, so a retry sends exactly what the first
     * request sent.
     */
    String packageName,developerName;
    /**
     * Created in onCreate before the first requestAds call, which needs it, and stopped in
     * onDestroy.
     */
    RequestQueue requestQueue;


    /**
     * Runs from onCreate and again from RetryClickListener. Each call sends the same POST with the
     * package and developer name on this screen's one Volley queue.
     */
    public void requestAds(String packageName, String developer) {
        DeveloperRequest sr = new DeveloperRequest(splash.this, Request.Method.POST, adsUrl, new SplashJsonListener(this), new SplashErrorListener(this), packageName, developer);
        requestQueue.add(sr);

    }

    @SuppressLint("CommitPrefEdits")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

         adUnits = new AdPrefs(this);
         packageName = getPackageName();
         developerName = getResources().getString(R.string.Devloper);
         requestQueue = Volley.newRequestQueue(splash.this);


        noNetworkLayout = findViewById(R.id.Rlt_noNetwork);
        splashLayout = findViewById(R.id.layout_splash);
        retryButton = findViewById(R.id.btn_refresh);
        retryButton.setOnClickListener(new RetryClickListener(this));

        requestAds(packageName, developerName);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so pending requests are not processed after
        // the screen is destroyed.
        requestQueue.stop();
        super.onDestroy();
    }





    /**
     * Each element is read on its own. A missing key throws JSONException, which is caught for
     * that element alone, so the loop goes on with the next one. Every element writes to the same
     * AdPrefs slots, so the last processed element decides the stored ids. An empty array saves
     * nothing but still leads to Start.
     */
    public void handleAdsResponse(JSONArray jsonArray) {
        Log.e("JSONArraySize", String.valueOf(jsonArray.length()));
        // firstTime is never changed, so every processed element passes false to setFirstTime.
        Boolean firstTime = false;
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Log.e("ADDDDDD", jsonObject.getString(AdPrefs.ADMOB_APP_ID_KEY));
                Log.e("ADDDDDD", jsonObject.getString(AdPrefs.LIVE_KEY));


                // Only the exact string "true" counts as live; any other value clears the ids
                // instead.
                if (jsonObject.getString(AdPrefs.LIVE_KEY).equals("true")) {

                    adUnits.saveAdmobIds(
                            jsonObject.getString(AdPrefs.ADMOB_APP_ID_KEY),
                            jsonObject.getString(AdPrefs.ADMOB_BANNER_KEY),
                            jsonObject.getString(AdPrefs.ADMOB_INTERSTITIAL_KEY),
                            jsonObject.getString(AdPrefs.ADMOB_VIDEO_KEY)

                    );


                    adUnits.saveFbIds(
                            jsonObject.getString(AdPrefs.FB_NATIVE1_KEY),
                            jsonObject.getString(AdPrefs.FB_NATIVE2_KEY),
                            jsonObject.getString(AdPrefs.FB_NATIVE3_KEY),
                            jsonObject.getString(AdPrefs.FB_NATIVE4_KEY),
                            jsonObject.getString(AdPrefs.FB_INTERSTITIAL_KEY)

                    );

                       adUnits.setFirstTime(firstTime);


                    Log.e("AdUnits",
                            "\n ADMOB_APPID : " + jsonObject.getString(AdPrefs.ADMOB_APP_ID_KEY) +
                                    " \n ADMOB_BANNER : " + jsonObject.getString(AdPrefs.ADMOB_BANNER_KEY) +
                                    " \n ADMOB_INTERSTITIAL : " + jsonObject.getString(AdPrefs.ADMOB_INTERSTITIAL_KEY) +
                                    " \n ADMOB_VIDEO : " + jsonObject.getString(AdPrefs.ADMOB_VIDEO_KEY) +
                                    " \n FB_NATIVE_MAIN : " + jsonObject.getString(AdPrefs.FB_NATIVE1_KEY) +
                                    " \n FB_NATIVE_MAIN2 : " + jsonObject.getString(AdPrefs.FB_NATIVE2_KEY) +
                                    " \n FB_NATIVE_MAIN3 : " + jsonObject.getString(AdPrefs.FB_NATIVE3_KEY) +
                                    " \n FB_NATIVE_MAIN3 : " + jsonObject.getString(AdPrefs.FB_NATIVE4_KEY) +
                                    " \n FB_INTERSTITIAL : " + jsonObject.getString(AdPrefs.FB_INTERSTITIAL_KEY));


                }else{

                      // Empty strings overwrite any ids saved earlier, so a non-live entry later
                      // in the array erases a live one before it.
                      adUnits.saveAdmobIds("","","","");
                      adUnits.saveFbIds("","","","","");
                      adUnits.setFirstTime(firstTime);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Start opens after the loop whatever was saved, and finish removes the splash from the
        // back stack so Back does not return to it.
        startActivity(new Intent(this, Start.class));
        finish();
    }


}
