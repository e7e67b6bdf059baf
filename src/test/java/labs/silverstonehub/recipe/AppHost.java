/*
 * Each screen is built and shown in turn, then given up to about five seconds on the main looper
 * to ask for the next one. The loop ends at the first screen that asks for no further activity of
 * this app. The server is stopped in finally, even if a screen throws.
 */
package labs.silverstonehub.recipe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import adsconfig.AdsConfigServer;

/**
 * The README's start command, not a test: it plays the host's part. It starts the ads-config
 * stand-in, launches the app's launcher activity, starts each app activity that is asked for
 * until none is, and prints every screen's visible texts. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        AdsConfigServer server = new AdsConfigServer(new File(AppTestSupport.SHIPPED_ADS_CONFIG));
        AppTestSupport.useProxy(server.port());
        try {
            String packageName = RuntimeEnvironment.getApplication().getPackageName();
            // The launcher intent comes from the manifest; if there is none, the loop never runs.
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
            while (intent != null) {
                // The intent's class name is loaded and checked to be an Activity. setup takes it
                // through create, start and resume, so whatever onCreate asks for is already
                // queued.
                Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                System.out.println("== " + activity.getClass().getSimpleName());
                printTexts(activity.getWindow().getDecorView());
                // Covers screens such as splash that ask for the next screen only after a network
                // answer has been handled.
                AppTestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
                intent = nextAppActivity(activity, packageName);
            }
        } finally {
            server.stop();
        }
    }

    /** The next activity of this app that was asked for; others, such as the permission dialog, are passed over. */
    private static Intent nextAppActivity(Activity activity, String packageName) {
        // getNextStartedActivity removes each intent it returns, so the loop drains the queue
        // until it reaches an activity of this app.
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            // Implicit intents have no component and are passed over as well.
            if (next.getComponent() != null && packageName.equals(next.getComponent().getPackageName())) {
                return next;
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        // A hidden view, GONE or INVISIBLE, is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons extend TextView, so their labels print too; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
