/*
 * Checks the app-open ad MyApplication shows when the user comes back. Leaving and returning are
 * simulated by driving the process lifecycle: coming back over the splash shows nothing, while
 * coming back over the language screen, once an ad is loaded, shows it and then closes it. That
 * screen must not finish or start another. Only one internet network callback belonging to this
 * application may be registered after two returns.
 */
package go.app.ailogomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.openad.AppOpenAdapter;
import go.app.ailogomaker.activity.DiffLanguageActivity;
import go.app.ailogomaker.activity.SplashScreen;

/** App-open on coming back: MyApplication shows the splash waterfall's loaded app-open ad over the screen the user left. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /** The user leaves the app and comes back to it. */
    private static void leaveAndComeBack() {
        // ProcessLifecycleOwner's lifecycle is cast to LifecycleRegistry so the test can send
        // ON_STOP and then ON_START itself, as backgrounding and returning would.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Test
    public void comingBackShowsTheAppOpenAdOverTheScreenTheUserLeftButNotOverTheSplash() {
        SplashScreen splash = AppRun.launch();
        AppRun.idle(500);
        leaveAndComeBack();
        // Over the splash the foreground return must not show the ad, since the splash shows its
        // own.
        assertFalse("the splash shows its own ad", MyApplication.appOpenAd.current.isShowing());

        DiffLanguageActivity language = AppRun.followTo(splash, DiffLanguageActivity.class);
        // Waits five seconds so the app-open load on the language screen finishes.
        AppRun.idle(5000);
        AppOpenAdapter openAd = MyApplication.appOpenAd.current;
        assertTrue(openAd.isAdLoaded());

        leaveAndComeBack();
        assertTrue(openAd.isShowing());
        // Half a second after showing, the ad has closed and no loaded ad is left, so the next
        // return would need a new load.
        AppRun.idle(500);
        assertFalse("the ad was shown and closed", openAd.isShowing() || openAd.isAdLoaded());
        assertFalse(language.isFinishing());
        assertNull(shadowOf(language).getNextStartedActivity());

        ConnectivityManager connectivity = (ConnectivityManager) language.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only callbacks whose context is this application count; after two returns exactly one
        // must be registered.
        int callbacks = 0;
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            // Earlier tests' apps share the connectivity service.
            callbacks += callback instanceof k2.InternetCallback && ((k2.InternetCallback) callback).context == language.getApplication() ? 1 : 0;
        }
        assertEquals("one network callback however often the app comes back", 1, callbacks);
    }
}
