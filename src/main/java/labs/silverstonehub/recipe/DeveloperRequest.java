package labs.silverstonehub.recipe;

import java.util.HashMap;
import java.util.Map;

class DeveloperRequest extends c.b.a.a.k {
    final splash activity;
    final String appName;
    final String developer;

    DeveloperRequest(splash activity, int method, String url, c.b.a.p.b_2<String> listener, c.b.a.p.a_2 errorListener, String appName, String developername) {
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
    protected Map<String, String> l() {
        Map<String, String> params = new HashMap<>();
        params.put("name", appName);
        params.put("devloper", developer);
        return params;
    }
}
