package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.openad.AppOpenAdapter;
import app.openad.AppOpenAdManager;
import app.openad.MaxAppOpenManager;
import go.app.ailogomaker.AppRun;
import go.app.ailogomaker.activity.DiffLanguageActivity;
import go.app.ailogomaker.activity.SplashScreen;

/** App-open: the splash loads its app-open waterfall and shows the ad before the next screen. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenWaterfallTest {

    @After
    public void loadsWorkAgain() {
        // Clears the static failure flags so later tests load normally.
        AppRun.adsLoadAgain();
    }

    /**
     * Runs the splash's tasks one at a time until it opens the next screen, and gives the app-open
     * ad that was on screen while the next screen had not opened yet (null if none).
     */
    private static AppOpenAdapter adShownBeforeTheNextScreen(Activity splash) {
        AppOpenAdapter shown = null;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Tasks run one at a time so that an ad shown and closed within a single idle run is still
        // seen. The 10000 cap stops a stuck splash from looping forever.
        for (int i = 0; i < 10000 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            looper.runOneTask();
            AppOpenAdapter current = SplashScreen.appOpenAd.current;
            // An ad counts only while no next screen has started; one seen afterwards would not
            // prove the order.
            if (current != null && current.isShowing() && shadowOf(splash).peekNextStartedActivity() == null) {
                shown = current;
            }
        }
        return shown;
    }

    @Test
    public void theSplashShowsItsAppOpenAdBeforeTheLanguageScreen() {
        SplashScreen splash = AppRun.launch();
        AppOpenAdapter shown = adShownBeforeTheNextScreen(splash);
        assertTrue(shown instanceof AppOpenAdManager);
        assertEquals(DiffLanguageActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aMaxAppOpenAdThatIsNotReadyToShowLetsTheSplashGoOn() {
        SplashScreen splash = AppRun.launch();
        MaxAppOpenManager notReady = new MaxAppOpenManager(splash);
        // A freshly made MAX manager has loaded nothing, so showAd must go straight on to the next
        // intent.
        notReady.showAd(splash.nextIntent, true);
        assertFalse(notReady.isShowing());
        assertEquals(DiffLanguageActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anAppOpenAdThatTimesOutGivesWayToTheNext() {
        // The AdMob app-open load fails without a word to the waterfall; only its 5 s timeout moves on.
        MobileAds.failLoads = true;
        SplashScreen splash = AppRun.launch();
        AppOpenAdapter shown = adShownBeforeTheNextScreen(splash);
        // After the AdMob timeout, the next network, MAX, is the one shown.
        assertTrue(shown instanceof MaxAppOpenManager);
        assertEquals(DiffLanguageActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
