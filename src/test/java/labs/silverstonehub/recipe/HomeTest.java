/*
 * Drives the home screen Start and the Exit screen under Robolectric, with and without ad ids
 * stored. Tests that call storeAdIds see the native container filled, an AdView banner and a
 * loaded AdMob interstitial. The others check that every path still works with nothing stored.
 * After each tap, the test reads the next started intent from the activity's shadow.
 */
package labs.silverstonehub.recipe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.silverstonehub.kannadavegetarian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static final String STORE = "https://play.google.com/store/apps/";

    /** Stores ad ids as splash does after a live answer. */
    private static void storeAdIds() {
        // Preferences start empty in each Robolectric test, so a test that skips this runs as a
        // launch with no ids.
        AdPrefs prefs = new AdPrefs(RuntimeEnvironment.getApplication());
        prefs.saveAdmobIds("app", "banner", "interstitial", "video");
        prefs.saveFbIds("native1", "native2", "native3", "native4", "interstitial");
    }

    private static String nextStarted(android.app.Activity activity) {
        // getNextStartedActivity removes the intent it returns and gives null if none was asked
        // for, so a missing start fails here with a NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeShowsAdsAsksForPermissionsAndResetsScore() {
        storeAdIds();
        Start start = Robolectric.buildActivity(Start.class).setup().get();

        // One child means the native ad view was added; the test without ids expects zero.
        assertEquals(1, ((ViewGroup) start.findViewById(R.id.native_ad_container)).getChildCount());
        assertTrue(((ViewGroup) start.findViewById(R.id.adMobView)).getChildAt(0) instanceof AdView);
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        // The request uses code 1 and asks for these five permissions in this order; the denied
        // result below must carry the same code.
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE}, request.requestedPermissions);
        // Opening home stores score "0" in the "demo" preferences.
        assertEquals("0", start.getSharedPreferences("demo", 0).getString("score", null));

        // A single denied entry is enough to raise the permission-denied toast, whose text is
        // checked next.
        start.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied to read your External storage", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeWithoutStoredIdsLeavesTheNativeAdOut() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();

        assertEquals(0, ((ViewGroup) start.findViewById(R.id.native_ad_container)).getChildCount());
    }

    @Test
    public void recipesCardShowsTheLoadedInterstitialThenOpensTheList() {
        storeAdIds();
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        // With ids stored, the interstitial is loaded by the time setup returns.
        assertTrue(AdMobInterstitialManager.getInstance().isLoaded());

        start.findViewById(R.id.recipesapp).performClick();

        // The tap shows the interstitial, which leaves it no longer loaded, then starts
        // MainActivity.
        assertFalse(AdMobInterstitialManager.getInstance().isLoaded());
        assertEquals(MainActivity.class.getName(), nextStarted(start));
    }

    @Test
    public void recipesCardWithoutInterstitialOpensTheListAtOnce() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();

        start.findViewById(R.id.recipesapp).performClick();

        // With no interstitial, the card starts MainActivity straight away.
        assertEquals(MainActivity.class.getName(), nextStarted(start));
    }

    @Test
    public void shareRateAndMoreCardsOpenTheirStorePages() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();

        start.findViewById(R.id.shareapp).performClick();
        // Share wraps a text/plain intent in a chooser; its text holds this app's store details
        // link, the same link that Rate opens.
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE + "details?id=com.silverstonehub.kannadavegetarian"));

        start.findViewById(R.id.rateapp).performClick();
        Intent rate = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE + "details?id=com.silverstonehub.kannadavegetarian", rate.getDataString());

        start.findViewById(R.id.moreapp).performClick();
        Intent more = shadowOf(start).getNextStartedActivity();
        // More builds its link from the Devloper string resource.
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(STORE + "developer?id=SilverstoneHub", more.getDataString());
    }

    @Test
    public void backOpensExitWhoseYesClosesTheApp() {
        storeAdIds();
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        start.onBackPressed();
        // Back on home starts Exit and finishes Start, so Start is already gone when Exit's yes
        // closes the app.
        Intent toExit = shadowOf(start).getNextStartedActivity();
        assertEquals(Exit.class.getName(), toExit.getComponent().getClassName());
        assertTrue(start.isFinishing());

        // Exit is built with the very intent that Start asked for.
        Exit exit = Robolectric.buildActivity(Exit.class, toExit).setup().get();
        // With ids stored, Exit shows a native ad in its own container and a banner, like home.
        assertEquals(1, ((ViewGroup) exit.findViewById(R.id.native_ad_container_exit)).getChildCount());
        assertTrue(((ViewGroup) exit.findViewById(R.id.adMobView)).getChildAt(0) instanceof AdView);

        exit.findViewById(R.id.yes).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void noOnExitOpensHomeAgain() {
        // No ids are stored here, and the no button still works.
        Exit exit = Robolectric.buildActivity(Exit.class).setup().get();

        exit.findViewById(R.id.no).performClick();

        // No starts Start again and finishes Exit, so the user returns to a fresh home screen.
        assertEquals(Start.class.getName(), nextStarted(exit));
        assertTrue(exit.isFinishing());
    }
}
