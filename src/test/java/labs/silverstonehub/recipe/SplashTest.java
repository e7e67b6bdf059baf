/*
 * Runs the splash screen against a local ads-config server, or against a port nothing listens on,
 * and checks what it stores and where it goes next. The server is reached through the JVM HTTP
 * proxy that AppTestSupport sets. A live entry fills the AdMob and Facebook ids, clears the
 * first-launch flag and opens Start, while a non-live entry or an empty array empties every id.
 * When the server can't be reached, a first launch shows the no-network layout after a 500 ms
 * delay and waits for retry; later launches go on to Start.
 */
package labs.silverstonehub.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;

import adsconfig.AdsConfigServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Kept in a field so stopServer can shut it down after each test, whether the test passed or
     * not.
     */
    private AdsConfigServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private void serve(File data) throws Exception {
        server = new AdsConfigServer(data);
        AppTestSupport.useProxy(server.port());
    }

    private void serve(String json) throws Exception {
        // The JSON goes to a temporary file because the server reads its data from a file.
        File data = File.createTempFile("ads-config", ".json");
        Files.write(data.toPath(), json.getBytes("UTF-8"));
        serve(data);
    }

    private static void serveNothing() throws Exception {
        // Port 0 picks a free port, and the socket closes at the end of the try, so the proxy
        // points at a port that refuses connections.
        try (ServerSocket closed = new ServerSocket(0)) {
            AppTestSupport.useProxy(closed.getLocalPort());
        }
    }

    /** Launches splash as the app starts it and waits until it asks for Start. */
    private static splash launchUntilStart() throws InterruptedException {
        splash activity = Robolectric.buildActivity(splash.class).setup().get();
        // Splash starts Start only after the answer is handled, so the looper runs until it asks.
        AppTestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return activity;
    }

    private static void assertStartOpened(splash activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Start.class.getName(), next.getComponent().getClassName());
        // Splash finishes itself as it opens Start.
        assertTrue(activity.isFinishing());
    }

    private static void assertEveryIdEmpty(AdPrefs prefs) {
        for (String key : new String[]{AdPrefs.ADMOB_APP_ID_KEY, AdPrefs.ADMOB_BANNER_KEY, AdPrefs.ADMOB_INTERSTITIAL_KEY, AdPrefs.ADMOB_VIDEO_KEY}) {
            // Cleared ids read back as empty strings, not null.
            assertEquals("", prefs.getAdmobId(key));
        }
        for (String key : new String[]{AdPrefs.FB_NATIVE1_KEY, AdPrefs.FB_NATIVE2_KEY, AdPrefs.FB_NATIVE3_KEY, AdPrefs.FB_NATIVE4_KEY, AdPrefs.FB_INTERSTITIAL_KEY}) {
            assertEquals("", prefs.getFbAdId(key));
        }
    }

    /** Waits for the error to come back and for its 500 ms delay to pass. */
    private static void idleThroughErrorDelay(Runnable beforeDelay) throws InterruptedException {
        // The failed request schedules a delayed task on the main looper, so a nonzero next task
        // time marks that the error has arrived and its delay has begun.
        AppTestSupport.idleUntil(() -> !shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero());
        // Runs the check while the delay is still pending, before the looper moves on.
        beforeDelay.run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void liveEntryStoresTheIdsAndOpensStart() throws Exception {
        serve(new File(AppTestSupport.SHIPPED_ADS_CONFIG));
        splash activity = launchUntilStart();

        AdPrefs prefs = new AdPrefs(activity);
        // These values come from the shipped config file.
        assertEquals("admob-app-kannadavegetarian", prefs.getAdmobId(AdPrefs.ADMOB_APP_ID_KEY));
        assertEquals("admob-interstitial-1", prefs.getAdmobId(AdPrefs.ADMOB_INTERSTITIAL_KEY));
        assertEquals("fb-native-4", prefs.getFbAdId(AdPrefs.FB_NATIVE4_KEY));
        assertEquals("fb-interstitial-1", prefs.getFbAdId(AdPrefs.FB_INTERSTITIAL_KEY));
        // A live answer clears the first-launch flag.
        assertFalse(prefs.isFirstTime());
        assertStartOpened(activity);
    }

    @Test
    public void entryThatIsNotLiveEmptiesEveryId() throws Exception {
        // Ids stored beforehand must be wiped by the non-live answer.
        new AdPrefs(RuntimeEnvironment.getApplication()).saveFbIds("a", "b", "c", "d", "e");
        serve("[{\"name\":\"com.silverstonehub.kannadavegetarian\",\"devloper\":\"SilverstoneHub\",\"Live\":\"false\","
                + "\"Admob_AppId\":\"x\",\"Admob_Banner\":\"x\",\"Admob_Interstitial\":\"x\",\"Admob_Video\":\"x\"}]");
        splash activity = launchUntilStart();

        assertEveryIdEmpty(new AdPrefs(activity));
        assertStartOpened(activity);
    }

    @Test
    public void noDataEmptiesEveryId() throws Exception {
        serve("[]");
        splash activity = launchUntilStart();

        AdPrefs prefs = new AdPrefs(activity);
        assertEveryIdEmpty(prefs);
        // With no entry, the first-launch flag stays set.
        assertTrue(prefs.isFirstTime());
        assertStartOpened(activity);
    }

    @Test
    public void unreachableOnFirstLaunchShowsNoNetworkAndRetryGetsThrough() throws Exception {
        serveNothing();
        splash activity = Robolectric.buildActivity(splash.class).setup().get();
        // The no-network layout is still hidden while the delay runs.
        idleThroughErrorDelay(() -> assertEquals(View.GONE, activity.noNetworkLayout.getVisibility()));

        assertEquals(View.VISIBLE, activity.noNetworkLayout.getVisibility());
        assertEquals(View.GONE, activity.splashLayout.getVisibility());
        // A first launch waits on this screen instead of opening Start.
        assertNull(shadowOf(activity).peekNextStartedActivity());

        serve(new File(AppTestSupport.SHIPPED_ADS_CONFIG));
        // With the server up, retry swaps the layouts back at once and sends the request again.
        activity.retryButton.performClick();
        assertEquals(View.VISIBLE, activity.splashLayout.getVisibility());
        assertEquals(View.GONE, activity.noNetworkLayout.getVisibility());
        AppTestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertStartOpened(activity);
    }

    @Test
    public void unreachableOnLaterLaunchOpensStart() throws Exception {
        // Marks an earlier launch, so the unreachable server leads to Start instead of the
        // no-network screen.
        new AdPrefs(RuntimeEnvironment.getApplication()).setFirstTime(false);
        serveNothing();
        splash activity = Robolectric.buildActivity(splash.class).setup().get();
        idleThroughErrorDelay(() -> assertNull(shadowOf(activity).peekNextStartedActivity()));

        assertStartOpened(activity);
        // The no-network layout never shows on this path.
        assertEquals(View.GONE, activity.noNetworkLayout.getVisibility());
    }
}
