package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ads.AdInitializer;
import ads.interstitial.AdMobInterstitial;
import ads.interstitial.AppLovinInterstitial;
import ads.interstitial.FacebookInterstitial;
import ads.interstitial.InterstitialAdapter;
import ads.interstitial.MaxIronSourceInterstitial;
import ads.interstitial.UnityInterstitial;
import config.AppConfig;
import go.app.ailogomaker.AppRun;
import go.app.ailogomaker.R;
import go.app.ailogomaker.activity.DiffLanguageActivity;
import go.app.ailogomaker.activity.IntroActivity;
import go.app.ailogomaker.activity.MainActivity;
import go.app.ailogomaker.activity.SettingsActivity;

/**
 * Interstitial on navigation: a screen's AdManager loads its waterfall; Done on the language screen
 * (first run) shows the loading dialog, then the ad, and the intro opens when the ad closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @After
    public void loadsWorkAgain() {
        AppRun.adsLoadAgain();
        AdInitializer.reset();
    }

    /** The network names of a waterfall's adapters, in its order. */
    private static List<String> networksOf(List<?> ads) {
        List<String> names = new ArrayList<>();
        for (Object ad : ads) {
            if (ad instanceof MaxIronSourceInterstitial) {
                names.add(((MaxIronSourceInterstitial) ad).adType == 1 ? "IRON" : "APPLOVINMAX");
            } else {
                names.add(ad instanceof AdMobInterstitial ? "ADMOB" : ad instanceof FacebookInterstitial ? "FACEBOOK"
                        : ad instanceof AppLovinInterstitial ? "APPLOVIN" : ad instanceof UnityInterstitial ? "UNITY" : "?");
            }
        }
        return names;
    }

    private static String nextScreen(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void doneShowsTheLoadingDialogThenTheAdAndTheIntroOpensWhenItCloses() {
        DiffLanguageActivity language = AppRun.followTo(AppRun.start(), DiffLanguageActivity.class);
        AdManager interstitial = language.nativeAdLoader;
        assertEquals(AppConfig.interPriorityList, networksOf(interstitial.ads));
        InterstitialAdapter first = (InterstitialAdapter) interstitial.ads.get(0);
        assertTrue(first.isAdLoaded());

        language.findViewById(R.id.btnDone).performClick();
        assertTrue(interstitial.dialog.isShowing());
        assertNull("the intro waits for the ad", nextScreen(language));

        AppRun.idle(1500);
        assertFalse(interstitial.dialog.isShowing());
        assertFalse("the ad was shown", first.isAdLoaded());
        assertEquals(IntroActivity.class.getName(), nextScreen(language));
    }

    @Test
    public void aFailingFirstNetworkGivesWayToTheNextWhichIsShown() {
        MobileAds.failLoads = true;
        DiffLanguageActivity language = AppRun.followTo(AppRun.start(), DiffLanguageActivity.class);
        AdManager interstitial = language.nativeAdLoader;
        assertEquals(1, interstitial.index);
        InterstitialAdapter max = (InterstitialAdapter) interstitial.ads.get(1);
        assertTrue(max.isAdLoaded());

        language.findViewById(R.id.btnDone).performClick();
        AppRun.idle(1500);
        assertFalse("the MAX ad was shown", max.isAdLoaded());
        assertEquals(IntroActivity.class.getName(), nextScreen(language));
    }

    @Test
    public void anAppLovinOrUnityAdOnceShownCountsAsLoadedNoMore() {
        MainActivity home = AppRun.home();
        // InterPriorityList: ADMOB, APPLOVINMAX, FACEBOOK, APPLOVIN, UNITY, IRON.
        for (int shown = 3; shown <= 4; shown++) {
            MobileAds.failLoads = true;
            AppLovinSdk.failMaxLoads = true;
            AudienceNetworkAds.failLoads = true;
            AppLovinSdk.failLoads = shown > 3;
            AppRun.click(home, R.id.img_setting);
            SettingsActivity settings = (SettingsActivity) AppRun.next(home);
            AppRun.idle(1000);
            assertEquals(shown, settings.adView.index);
            InterstitialAdapter ad = (InterstitialAdapter) settings.adView.ads.get(shown);
            assertTrue(ad.isAdLoaded());

            AppRun.click(settings, R.id.ll_language);
            AppRun.idle(1500);
            assertEquals(DiffLanguageActivity.class.getName(), nextScreen(settings));
            assertFalse("the ad was shown", ad.isAdLoaded());
        }
    }

    @Test
    public void whenEveryNetworkFailsTheUserMovesOnAtOnce() {
        AppRun.everyAdFails();
        // The splash, with no app-open ad and no interstitial, still opens the language screen.
        DiffLanguageActivity language = AppRun.followTo(AppRun.start(), DiffLanguageActivity.class);
        AdManager interstitial = language.nativeAdLoader;
        assertEquals(interstitial.ads.size(), interstitial.index);

        language.findViewById(R.id.btnDone).performClick();
        assertFalse(interstitial.dialog.isShowing());
        assertEquals(IntroActivity.class.getName(), nextScreen(language));
    }

    @Test
    public void disabledNetworksAreSkippedAndScreensMissingFromTheConfigShowNoAdButStillWork() throws Exception {
        JSONObject config = new JSONObject(AppConfig.readAssetText(RuntimeEnvironment.getApplication(), AdInitializer.CONFIG_FILE));
        JSONObject screens = config.getJSONObject("AdScreens");
        screens.remove("ailogo_lang_inter");
        screens.remove("ailogo_lang_native");
        JSONObject introNative = screens.getJSONObject("ailogo_intro_native");
        for (Iterator<String> units = introNative.keys(); units.hasNext(); ) {
            introNative.getJSONObject(units.next()).put("KeyEnable", false);
        }
        screens.getJSONObject("ailogo_intro_inter").getJSONObject("AdmobAdUnitId").put("KeyEnable", false);
        AdInitializer.apply(config);

        DiffLanguageActivity language = AppRun.followTo(AppRun.start(), DiffLanguageActivity.class);
        assertEquals(View.GONE, language.findViewById(R.id.layoutAdNative).getVisibility());
        language.findViewById(R.id.btnDone).performClick();
        assertFalse(language.nativeAdLoader.dialog.isShowing());

        IntroActivity intro = (IntroActivity) AppRun.next(language);
        assertEquals(View.GONE, intro.findViewById(R.id.layoutAdNative).getVisibility());
        assertEquals("APPLOVINMAX", networksOf(intro.adManager.ads).get(0));
        assertTrue(((InterstitialAdapter) intro.adManager.ads.get(0)).isAdLoaded());
    }
}
