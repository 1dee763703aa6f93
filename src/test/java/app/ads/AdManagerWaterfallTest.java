package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import adcallback.NextActionListener;
import ads.interstitial.AdMobInterstitial;
import ads.interstitial.FacebookInterstitial;
import config.AppConfig;
import go.app.ailogomaker.addata.model.AppData;

/**
 * The interstitial waterfall of one screen, through the app's AdManager, its adapters and
 * DispatchTask, against the ad SDK stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerWaterfallTest {

    private static final String SCREEN = "ailogo_main_inter";

    private Activity activity;
    private int nextActions;
    private final NextActionListener nextAction = new NextActionListener() {
        @Override
        public void onNextAction() {
            nextActions++;
        }
    };

    private static String unit(String key, boolean on) {
        return "{\"AdKey\":\"" + key + "\",\"KeyEnable\":" + on + "}";
    }

    @Before
    public void setUp() throws Exception {
        String screen = "{\"AdmobAdUnitId\":" + unit("admob-inter", true)
                + ",\"FacebookAdUnitId\":" + unit("fb-inter", true)
                + ",\"AppLovinAdUnitId\":" + unit("al-inter", false)
                + ",\"AppLovinMaxAdUnitId\":" + unit("max-inter", false)
                + ",\"UnityAdUnitId\":" + unit("unity-inter", false)
                + ",\"IronSourceAdUnitId\":" + unit("iron-inter", false) + "}";
        AppConfig.adData = new AppData(new JSONObject("{\"InterPriorityList\":[\"ADMOB\",\"FACEBOOK\"],"
                + "\"BannerPriorityList\":[],\"NativePriorityList\":[],\"AppOpenPriorityList\":[],"
                + "\"RewordedPriorityList\":[],\"AdScreens\":{\"" + SCREEN + "\":" + screen + "}}"));
        AppConfig.adsEnabled = true;
        AppConfig.adNames = Arrays.asList("ADMOB", "FACEBOOK");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        MobileAds.failLoads = false;
        AudienceNetworkAds.failLoads = false;
        AppConfig.adData = null;
        AppConfig.adsEnabled = false;
        AppConfig.adNames = null;
    }

    private static void runMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFailingFirstNetworkGivesWayToTheNextWhichIsShownBeforeTheNextAction() {
        MobileAds.failLoads = true;
        AdManager manager = new AdManager(activity, AppConfig.adNames, SCREEN);
        assertTrue(manager.ads.get(0) instanceof AdMobInterstitial);
        assertTrue(manager.ads.get(1) instanceof FacebookInterstitial);

        manager.loadCurrent();
        runMainLooper();

        assertEquals("the failed AdMob load moved the waterfall to Facebook", 1, manager.index);
        assertFalse(((AdMobInterstitial) manager.ads.get(0)).isAdLoaded());
        FacebookInterstitial facebook = (FacebookInterstitial) manager.ads.get(1);
        assertTrue(facebook.isAdLoaded());

        manager.showAd(nextAction);
        assertTrue("the loading dialog comes first", manager.dialog.isShowing());
        assertEquals("the next screen waits for the ad", 0, nextActions);

        runMainLooper();

        assertFalse(manager.dialog.isShowing());
        assertFalse("the Facebook ad was shown", facebook.isAdLoaded());
        assertEquals("closing the ad runs the next action once", 1, nextActions);
    }

    @Test
    public void whenEveryNetworkFailsTheNextActionRunsAtOnce() {
        MobileAds.failLoads = true;
        AudienceNetworkAds.failLoads = true;
        AdManager manager = new AdManager(activity, AppConfig.adNames, SCREEN);

        manager.loadCurrent();
        runMainLooper();

        assertEquals(2, manager.index);
        manager.showAd(nextAction);
        assertFalse(manager.dialog.isShowing());
        assertEquals(1, nextActions);
    }
}
