/*
 * Drives the editor's banner and the language and settings native placements under Robolectric and
 * reads which network's ad view ends up inside the container. Static failLoads switches on the ad
 * SDK classes are set before a screen opens, so the waterfall meets failures in priority order.
 * holds searches the container's view tree for a given class. After each test the switches are
 * turned off and the config is reset, because both outlive the test in the shared process.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.ads.nativead.NativeAdLayout;
import com.unity3d.ads.UnityAds;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdInitializer;
import config.AppConfig;
import go.app.ailogomaker.AppRun;
import go.app.ailogomaker.R;
import go.app.ailogomaker.activity.DiffLanguageActivity;
import go.app.ailogomaker.activity.LogoCreateActivity;
import go.app.ailogomaker.activity.MainActivity;

/**
 * Banner (AdController mode 0 in the editor) and native (mode 1) waterfalls, on the screens the
 * user reaches from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {

    /**
     * Leaving a failure switch on or an applied config in place would make every later test's
     * loads fail or read the edited config.
     */
    @After
    public void loadsWorkAgain() {
        AppRun.adsLoadAgain();
        AdInitializer.reset();
    }

    /**
     * Depth-first search: true if the view itself or any descendant is of kind; a leaf of another
     * class gives false.
     */
    private static boolean holds(View view, Class<?> kind) {
        if (kind.isInstance(view)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), kind)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theEditorShowsABannerFromTheFirstNetwork() {
        ViewGroup banner = AppRun.newDesign(AppRun.home()).findViewById(R.id.ad_container_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(holds(banner, AdView.class));
    }

    @Test
    public void failedBannersGiveWayToTheNextNetwork() {
        MainActivity home = AppRun.home();
        // AppLovin has two switches, failMaxLoads for MAX and failLoads for the plain SDK, so all
        // five networks before IronSource fail here.
        MobileAds.failLoads = true;
        AppLovinSdk.failMaxLoads = true;
        AudienceNetworkAds.failLoads = true;
        AppLovinSdk.failLoads = true;
        UnityAds.failLoads = true;
        ViewGroup banner = AppRun.newDesign(home).findViewById(R.id.ad_container_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue("the last network's banner", holds(banner, IronSourceBannerLayout.class));
    }

    @Test
    public void theBannerPlaceHidesWhenEveryNetworkFails() {
        MainActivity home = AppRun.home();
        MobileAds.failLoads = true;
        AppLovinSdk.failMaxLoads = true;
        AudienceNetworkAds.failLoads = true;
        AppLovinSdk.failLoads = true;
        UnityAds.failLoads = true;
        // With IronSource failing as well no network is left, and the banner container is hidden.
        IronSource.failLoads = true;
        LogoCreateActivity editor = AppRun.newDesign(home);
        assertEquals(View.GONE, editor.findViewById(R.id.ad_container_banner).getVisibility());
    }

    @Test
    public void theEditorOpensWithoutABannerWhenItsScreenIsMissingFromTheConfig() throws Exception {
        JSONObject config = new JSONObject(AppConfig.readAssetText(RuntimeEnvironment.getApplication(), AdInitializer.CONFIG_FILE));
        // Drops the editor's banner screen and applies the edited config, so the banner has no
        // unit; the editor must still open and stay open.
        config.getJSONObject("AdScreens").remove("ailogo_logoc_banner");
        AdInitializer.apply(config);
        LogoCreateActivity editor = AppRun.newDesign(AppRun.home());
        assertFalse(editor.isFinishing());
        assertEquals(View.GONE, editor.findViewById(R.id.ad_container_banner).getVisibility());
    }

    @Test
    public void theLanguageScreenShowsANativeAd() {
        // On a first run the splash leads to the language screen by itself, which holds a native
        // placement.
        DiffLanguageActivity language = AppRun.followTo(AppRun.start(), DiffLanguageActivity.class);
        View nativeAd = language.findViewById(R.id.layoutAdNative);
        assertEquals(View.VISIBLE, nativeAd.getVisibility());
        assertTrue(holds(nativeAd, NativeAdView.class));
    }

    @Test
    public void eachNativeNetworkStandsInForTheOnesThatFailBeforeIt() {
        MainActivity home = AppRun.home();
        // NativePriorityList: ADMOB, APPLOVINMAX, FACEBOOK, APPLOVIN, IRON.
        Class<?>[] shown = {MaxNativeAdView.class, com.facebook.ads.NativeAdView.class, AppLovinAdView.class, NativeAdLayout.class, null};
        // failing counts how many networks fail from the front; for example failing = 3 fails
        // ADMOB, MAX and FACEBOOK, so shown[2], AppLovinAdView, is expected, and failing = 5
        // leaves none.
        for (int failing = 1; failing <= shown.length; failing++) {
            MobileAds.failLoads = true;
            AppLovinSdk.failMaxLoads = failing > 1;
            AudienceNetworkAds.failLoads = failing > 2;
            AppLovinSdk.failLoads = failing > 3;
            IronSource.failLoads = failing > 4;
            // Each round opens settings again from the same home, so a new native load runs under
            // the switches of this round.
            AppRun.click(home, R.id.img_setting);
            View nativeAd = AppRun.next(home).findViewById(R.id.layoutAdNative);
            // Gives the waterfall time to step past the failing networks to the one that loads.
            AppRun.idle(1000);
            if (shown[failing - 1] == null) {
                assertEquals("no network left", View.GONE, nativeAd.getVisibility());
            } else {
                assertEquals(View.VISIBLE, nativeAd.getVisibility());
                assertTrue(shown[failing - 1].getSimpleName() + " after " + failing + " failed", holds(nativeAd, shown[failing - 1]));
            }
        }
    }
}
