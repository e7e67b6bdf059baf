package labs.silverstonehub.recipe;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ad unit IDs and the first-launch flag live in the private "ADS" preferences file.
 */
public class AdPrefs {

    private Context context;
    private SharedPreferences prefs;

    public AdPrefs(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("ADS", Context.MODE_PRIVATE);

    }


    /**
     * These strings are the stored preference names. Renaming one loses values already saved under
     * the old name.
     */
    public static String LIVE_KEY = "Live";
    public static String ADMOB_APP_ID_KEY = "Admob_AppId";
    public static String ADMOB_BANNER_KEY = "Admob_Banner";
    public static String ADMOB_INTERSTITIAL_KEY = "Admob_Interstitial";
    public static String ADMOB_VIDEO_KEY = "Admob_Video";

    public static String FB_NATIVE1_KEY = "Fb_Native1";
    public static String FB_NATIVE2_KEY = "Fb_Native2";
    public static String FB_NATIVE3_KEY = "Fb_Native3";
    public static String FB_NATIVE4_KEY = "Fb_Native4";
    public static String FB_INTERSTITIAL_KEY = "Fb_Interstitial";

    public static String FIRST_TIME_KEY = "FIRST_TIME";


    /**
     * All four IDs go in one commit. Empty strings are stored as given, not as null.
     */
    public void saveAdmobIds(String appid, String banner, String inter, String video) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(ADMOB_APP_ID_KEY, appid);
        editor.putString(ADMOB_BANNER_KEY, banner);
        editor.putString(ADMOB_INTERSTITIAL_KEY, inter);
        editor.putString(ADMOB_VIDEO_KEY, video);
        editor.commit();
    }


    /**
     * A Key matching no ADMOB_* constant, or an ID never saved, gives null. A null Key throws.
     */
    public String getAdmobId(String Key) {
        if (Key.equals(ADMOB_APP_ID_KEY))
            return prefs.getString(ADMOB_APP_ID_KEY, null);
        else if (Key.equals(ADMOB_BANNER_KEY))
            return prefs.getString(ADMOB_BANNER_KEY, null);
        else if (Key.equals(ADMOB_INTERSTITIAL_KEY))
            return prefs.getString(ADMOB_INTERSTITIAL_KEY, null);
        else if (Key.equals(ADMOB_VIDEO_KEY))
            return prefs.getString(ADMOB_VIDEO_KEY, null);
        return null;
    }


    /**
     * A Key matching no FB_* constant, or an ID never saved, gives null. A null Key throws.
     */
    public String getFbAdId(String Key) {
        if (Key.equals(FB_NATIVE1_KEY))
            return prefs.getString(FB_NATIVE1_KEY, null);
        else if (Key.equals(FB_NATIVE2_KEY))
            return prefs.getString(FB_NATIVE2_KEY, null);
        else if (Key.equals(FB_NATIVE3_KEY))
            return prefs.getString(FB_NATIVE3_KEY, null);
        else if (Key.equals(FB_NATIVE4_KEY))
            return prefs.getString(FB_NATIVE4_KEY, null);
        else if (Key.equals(FB_INTERSTITIAL_KEY))
            return prefs.getString(FB_INTERSTITIAL_KEY, null);

        return null;
    }


    /**
     * All five IDs go in one commit. Empty strings are stored as given, not as null.
     */
    public void saveFbIds(String native1, String native2, String native3, String native4, String interstitial) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(FB_NATIVE1_KEY, native1);
        editor.putString(FB_NATIVE2_KEY, native2);
        editor.putString(FB_NATIVE3_KEY, native3);
        editor.putString(FB_NATIVE4_KEY, native4);
        editor.putString(FB_INTERSTITIAL_KEY, interstitial);
        editor.commit();
    }


    /**
     * commit writes before returning, so isFirstTime sees the new value at once.
     */
    public void setFirstTime(Boolean isFirstTime) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(FIRST_TIME_KEY, isFirstTime);
        editor.commit();
    }

    /**
     * This is true until setFirstTime stores a value.
     */
    public boolean isFirstTime() {
        return prefs.getBoolean(FIRST_TIME_KEY, true);
    }


}
