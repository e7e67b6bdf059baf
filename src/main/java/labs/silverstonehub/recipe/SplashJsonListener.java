package labs.silverstonehub.recipe;

import android.content.Intent;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;

class SplashJsonListener implements Response.Listener<String> {
    final splash activity;

    SplashJsonListener(splash activity) {
        this.activity = activity;
    }

    /**
     * The literal reply "NoData" clears every stored ad ID to empty strings and goes straight to
     * Start. Any other reply must parse as a JSON array, or it is only logged.
     */
    @Override
    public void onResponse(String response) {
        try {
            Log.e("responseJson", response);
            if (response.equals("NoData")) {
                activity.adUnits.saveAdmobIds("", "", "", "");
                activity.adUnits.saveFbIds("", "", "", "", "");
                Intent i = new Intent(activity, Start.class);
                activity.startActivity(i);
                activity.finish();
            } else {
                JSONArray jsonarray = new JSONArray(response);
                activity.handleAdsResponse(jsonarray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
