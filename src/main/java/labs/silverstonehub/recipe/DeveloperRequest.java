package labs.silverstonehub.recipe;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class DeveloperRequest extends StringRequest {
    final splash activity;
    final String appName;
    final String developer;

    DeveloperRequest(splash activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String appName, String developername) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.appName = appName;
        this.developer = developername;
    }

    /**
     * The keys go out exactly as written. Renaming "devloper" changes the field name the server
     * receives.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("name", appName);
        params.put("devloper", developer);
        return params;
    }
}
