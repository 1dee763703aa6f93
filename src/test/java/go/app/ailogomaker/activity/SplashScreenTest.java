/*
 * Launches the splash screen and checks which screen it opens and when. A first run opens the
 * language list, and a run after the first-run flag is cleared opens home. When offline, when
 * every ad fails or when the splash ad is switched off in the ad config, it must still move on at
 * a bounded time. The test also checks that connectivity broadcasts switch AppConfig.isOnline off
 * and on again. Each test starts with AppRun.freshProcess. After each test, AppRun.adsLoadAgain
 * runs before freshProcess, because two tests change how ads behave.
 */
package go.app.ailogomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdInitializer;
import config.AppConfig;
import go.app.ailogomaker.AppRun;
import go.app.ailogomaker.R;

/** Start: the launcher splash opens the next screen by itself. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Before
    public void setUp() {
        AppRun.freshProcess();
    }

    @After
    public void adsLoadAgain() {
        AppRun.adsLoadAgain();
        AppRun.freshProcess();
    }

    @Test
    public void firstRunOpensTheLanguageScreen() {
        Activity next = AppRun.next(AppRun.start());

        assertTrue(String.valueOf(next), next instanceof DiffLanguageActivity);
        assertEquals(View.VISIBLE, next.findViewById(R.id.ivRadioEng).getVisibility());
    }

    @Test
    public void aLaterRunGoesStraightToHome() {
        // pref_first_time set to false in MyPrefs marks the app as already run. commit writes it
        // at once, before the splash reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("pref_first_time", false).commit();

        Activity next = AppRun.next(AppRun.start());

        assertTrue(String.valueOf(next), next instanceof MainActivity);
    }

    @Test
    public void offlineTheSplashGoesOnAtItsFirstCheck() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device offline before the splash is created.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        // The two steps bracket the first check: nothing has started by 900 ms, and the language
        // screen has started by 1100 ms.
        AppRun.idle(900);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        AppRun.idle(200);
        assertOpened(splash, DiffLanguageActivity.class);
    }

    @Test
    public void withNoAdLoadedTheSplashGoesOnAtTheSevenSecondTimeout() {
        AppRun.everyAdFails();
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        // The same bracket around the seven-second timeout: nothing has started by 6900 ms, and
        // the language screen has started by 7100 ms.
        AppRun.idle(6900);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        AppRun.idle(200);
        assertOpened(splash, DiffLanguageActivity.class);
    }

    @Test
    public void withTheSplashAdSwitchedOffTheSplashGoesOnWithoutShowingTheLoadedAd() throws Exception {
        JSONObject config = new JSONObject(AppConfig.readAssetText(RuntimeEnvironment.getApplication(), AdInitializer.CONFIG_FILE));
        // Re-applies the bundled ad config with SplashAdEnable set to false, so ads still load but
        // the splash is told not to show its ad.
        AdInitializer.apply(config.put("SplashAdEnable", false));
        Activity splash = AppRun.launch();

        AppRun.idle(1500);
        assertOpened(splash, DiffLanguageActivity.class);
        // The app-open ad is still loaded, which shows the splash moved on without showing it.
        assertTrue("not shown", SplashScreen.appOpenAd.current.isAdLoaded());
    }

    @Test
    public void theAppCountsAsOnlineAgainWhenTheConnectionComesBack() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network so it can be restored for the second broadcast.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        Activity splash = AppRun.launch();

        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The shadow's network and the broadcast's extra are set to agree, and each 100 ms idle
        // lets the receiver run before isOnline is checked.
        splash.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
        AppRun.idle(100);
        assertFalse(AppConfig.isOnline);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        splash.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        AppRun.idle(100);
        assertTrue(AppConfig.isOnline);
    }

    private static void assertOpened(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        // Compares class names so that a missing intent fails as an assertion against null, not as
        // a NullPointerException. The splash must also be finishing.
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        assertTrue(from.isFinishing());
    }
}
