/*
 * Feeds AppData hand-built ad JSON and checks how it is parsed. The priority lists are read back
 * through static getters on AdScreens. Each screen maps its six providers to a key and an on or
 * off flag. A screen lacking a provider fails the whole parse. A null config leaves the screens
 * unset and gives a default app-open order that is the same list object as
 * AppConfig.adPriorityList.
 */
package go.app.ailogomaker.addata.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class AppDataTest {

    /**
     * One provider entry: its key and whether it is switched on.
     */
    private static String unit(String key, boolean on) {
        return "{\"AdKey\":\"" + key + "\",\"KeyEnable\":" + on + "}";
    }

    /**
     * A screen with all six providers, where Facebook and Unity are off and the others are on.
     * Each key is the prefix plus a provider suffix; for example, main gives main-admob and
     * main-iron.
     */
    private static String screen(String prefix) {
        return "{\"AdmobAdUnitId\":" + unit(prefix + "-admob", true)
                + ",\"FacebookAdUnitId\":" + unit(prefix + "-fb", false)
                + ",\"AppLovinAdUnitId\":" + unit(prefix + "-al", true)
                + ",\"AppLovinMaxAdUnitId\":" + unit(prefix + "-max", true)
                + ",\"UnityAdUnitId\":" + unit(prefix + "-unity", false)
                + ",\"IronSourceAdUnitId\":" + unit(prefix + "-iron", true) + "}";
    }

    /**
     * One priority list per ad format; the native list is empty, to check that an empty list
     * parses to an empty list.
     */
    private static final String LISTS = "\"InterPriorityList\":[\"IRON\",\"ADMOB\"],\"BannerPriorityList\":[\"ADMOB\"],"
            + "\"NativePriorityList\":[],\"AppOpenPriorityList\":[\"APPLOVINMAX\",\"ADMOB\"],\"RewordedPriorityList\":[\"UNITY\"]";

    @Test
    public void parsesPriorityListsAndEveryScreensUnits() throws Exception {
        AppData data = new AppData(new JSONObject("{" + LISTS + ",\"AdScreens\":{\"ailogo_main_inter\":" + screen("main")
                + ",\"ailogo_lang_native\":" + screen("lang") + "}}"));

        // These lists are read from static getters on AdScreens, not from data, so parsing sets
        // them for everything that reads AdScreens.
        assertEquals(Arrays.asList("IRON", "ADMOB"), AdScreens.getInterPriorityList());
        assertEquals(Arrays.asList("APPLOVINMAX", "ADMOB"), AdScreens.getAppOpenPriorityList());
        assertTrue(AdScreens.getNativePriorityList().isEmpty());
        // Both screens are kept, keyed by their names in AdScreens.
        assertEquals(2, data.getAdScreens().getAdScreens().size());
        AdScreenItem main = data.getAdScreens().getAdScreens().get("ailogo_main_inter");
        assertEquals("main-admob", main.getAdmobAdUnitId().getAdKey());
        assertFalse(main.getFacebookAdUnitId().getKeyEnable());
        assertEquals("main-iron", main.getIronAdIdUnit().getAdKey());
        assertEquals("lang-max", data.getAdScreens().getAdScreens().get("ailogo_lang_native").getAppLovinMaxAdUnitId().getAdKey());
    }

    @Test
    public void aScreenMissingAProviderFailsTheWholeParse() throws Exception {
        // Screen s has only its AdMob entry, so it lacks five of the six providers.
        JSONObject broken = new JSONObject("{" + LISTS + ",\"AdScreens\":{\"s\":{\"AdmobAdUnitId\":" + unit("k", true) + "}}}");
        try {
            new AppData(broken);
            fail("a screen without its six providers must not parse");
        } catch (RuntimeException expected) {
            // The JSON error reaches the caller wrapped in a RuntimeException.
            assertTrue(expected.getCause() instanceof org.json.JSONException);
        }
    }

    @Test
    public void withoutConfigOnlyTheAppOpenListIsSetAndShared() {
        // A null config is accepted rather than rejected.
        AppData data = new AppData(null);

        assertNull(data.getAdScreens().getAdScreens());
        // With no config the app-open order falls back to these four providers.
        assertEquals(Arrays.asList("ADMOB", "FACEBOOK", "APPLOVINMAX", "APPLOVIN"), AdScreens.getAppOpenPriorityList());
        assertSame(AdScreens.getAppOpenPriorityList(), AppConfig.adPriorityList);
    }
}
