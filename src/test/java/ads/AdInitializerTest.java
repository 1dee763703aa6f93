/*
 * Checks that starting the app leaves AppConfig's ad switches, its four priority lists, the dialog
 * duration and one screen's Facebook key equal to the shipped config asset. Each expected value is
 * read from that same asset, so the test follows the config and doesn't pin numbers. The reset
 * before each test makes the start read the config anew, and list turns each JSON array into a
 * List that assertEquals can compare.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import go.app.ailogomaker.AppRun;

/** Config: at the app's start AdInitializer fills AppConfig's ad settings from the shipped config data. */
@RunWith(RobolectricTestRunner.class)
public class AdInitializerTest {

    @Before
    public void freshProcess() {
        // Tests share one process, so without this reset the start would keep the config data an
        // earlier test already read or changed.
        AdInitializer.reset();
    }

    /**
     * Copies the array's strings into a List in array order, so the comparison also checks order;
     * getJSONArray throws on a missing key, which fails the test.
     */
    private static List<String> list(JSONObject json, String key) throws Exception {
        JSONArray array = json.getJSONArray(key);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            names.add(array.getString(i));
        }
        return names;
    }

    @Test
    public void theAppStartsWithTheAdSettingsOfItsShippedConfig() throws Exception {
        Activity splash = AppRun.start();
        JSONObject shipped = new JSONObject(AppConfig.readAssetText(splash, AdInitializer.CONFIG_FILE));

        assertTrue(AppConfig.adsEnabled);
        assertTrue(AppConfig.splashAdEnabled);
        assertEquals(list(shipped, "InterPriorityList"), AppConfig.interPriorityList);
        assertEquals(list(shipped, "NativePriorityList"), AppConfig.nativePriorityList);
        assertEquals(list(shipped, "BannerPriorityList"), AppConfig.bannerPriorityList);
        assertEquals(list(shipped, "AppOpenPriorityList"), AppConfig.appOpenPriorityList);
        assertEquals(shipped.getInt("AdShowDialogDuration"), (int) AppConfig.adData.getAdShowDialogDuration());
        // One sample screen entry proves the AdScreens map is keyed by screen name and keeps each
        // network's unit object.
        JSONObject settingsInter = shipped.getJSONObject("AdScreens").getJSONObject("ailogo_setting_inter");
        assertEquals(settingsInter.getJSONObject("FacebookAdUnitId").getString("AdKey"),
                AppConfig.adData.getAdScreens().getAdScreens().get("ailogo_setting_inter").getFacebookAdUnitId().getAdKey());
    }
}
