/*
 * Holds static helpers only; the private constructor keeps it from being built.
 */
package labs.silverstonehub.recipe;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * What the tests share: pointing the JVM's HTTP proxy at the ads-config stand-in, and letting the
 * main looper run until Volley's answer has been handled.
 */
final class AppTestSupport {
    /**
     * A relative path, resolved against the working directory the tests run in.
     */
    static final String SHIPPED_ADS_CONFIG = "stubs/adsconfig/ads-config.json";

    private AppTestSupport() {
    }

    static void useProxy(int port) {
        // System properties are JVM-wide, so every later http connection in the run goes through
        // this port until another call changes it.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Idles the main looper until done holds, for at most about five seconds. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of 20 ms come to about 5000 ms. done is checked before each round, so a
        // condition that already holds returns at once. A timeout simply returns and leaves the
        // caller's assertions to fail.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
