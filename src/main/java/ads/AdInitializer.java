package ads;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import config.AppConfig;
import go.app.ailogomaker.MyApplication;
import go.app.ailogomaker.addata.model.AdScreens;
import go.app.ailogomaker.addata.model.AppData;
import network.NetworkUtils;

/**
 * Fills AppConfig's ad and server settings from the app's config data, the asset CONFIG_FILE in
 * the AppData / AdScreens shape: the priority lists, "AdScreens" (one entry per ad screen name),
 * the ad switches, the loading-dialog settings, the four image base URLs, the privacy policy and
 * the developer page.
 *
 * init() and initialize() both make sure the data is loaded; the data is read once per process.
 * The read needs a context: NetworkUtils.appContext, or else the activity being created. Until one
 * exists (MyApplication calls init() before it sets appContext), nothing happens and a later call
 * loads it.
 */
public final class AdInitializer {

    public static final String CONFIG_FILE = "app_config.json";
    private static final String TAG = "AdInitializer";

    /**
     * The config data as read, or null before the first load.
     */
    public static JSONObject config;

    private AdInitializer() {
    }

    public static synchronized void init() {
        // Once config is set, later calls return at once. reset() clears it to force a new read.
        if (config != null) {
            return;
        }
        // The application context is preferred. The current activity covers calls made before
        // appContext is set.
        Context context = NetworkUtils.appContext != null ? NetworkUtils.appContext : MyApplication.currentActivity;
        // With no context, config stays null, so a later call tries again.
        if (context != null) {
            load(context);
        }
    }

    public static void initialize() {
        init();
    }

    /**
     * Reads the config data from the app's assets and applies it. An unreadable file leaves ads
     * off and the image base URLs empty.
     */
    public static synchronized void load(Context context) {
        JSONObject json;
        // Any read or parse failure falls back to empty data, so apply() still runs and every
        // setting takes its default.
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            json = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
        } catch (Exception e) {
            Log.e(TAG, "config data not read: " + e.getMessage());
            json = new JSONObject();
        }
        apply(json);
    }

    /**
     * Fills AppConfig from data in the AppData shape.
     */
    public static synchronized void apply(JSONObject json) {
        AppData data;
        try {
            // Without "AdScreens", AppData is built from null. A malformed entry also drops the
            // whole json, so every setting below takes its default.
            data = json.has("AdScreens") ? new AppData(json) : new AppData(null);
        } catch (RuntimeException e) {
            Log.e(TAG, "ad screens not read: " + e.getMessage());
            data = new AppData(null);
            json = new JSONObject();
        }
        // Missing keys give ads off, no loading dialog, 0 ms and 0 s timers, and empty strings.
        data.setAdEnable(json.optBoolean("adEnable", false));
        data.setAdShowDialog(json.optBoolean("AdShowDialog", false));
        data.setAdShowDialogDuration(json.optInt("AdShowDialogDuration", 0));
        data.setInterTimerSec(json.optInt("InterTimerSec", 0));
        data.setUnityTestMode(json.optBoolean("UnityTestMode", false));
        // The Unity game id keeps AppData's own value when the key is missing.
        data.setUnityGameId(json.optString("UnityGameId", data.getUnityGameId()));
        data.setMoreApp(json.optString("moreApp", ""));
        data.setPrivacyPolicy(json.optString("privacyPolicy", ""));
        data.setAppBz(json.optString("appBz", ""));
        data.setUrl_logo(json.optString("url_logo", ""));
        data.setUrl_poster(json.optString("url_poster", ""));
        data.setUrl_invitation(json.optString("url_invitation", ""));
        data.setUrl_visitingcard(json.optString("url_visitingcard", ""));

        AppConfig.adData = data;
        // One object serves both as the ad data and as the source of the four image base URLs.
        AppConfig.urls = data;
        AppConfig.adsEnabled = data.getAdEnable();
        // The splash ad has its own switch in the data; it shows only when ads are on.
        AppConfig.splashAdEnabled = AppConfig.adsEnabled && json.optBoolean("SplashAdEnable", false);
        // These are copies, so changes to AppConfig's lists leave AdScreens' lists untouched. A
        // null list becomes an empty one.
        AppConfig.interPriorityList = orEmpty(AdScreens.getInterPriorityList());
        AppConfig.nativePriorityList = orEmpty(AdScreens.getNativePriorityList());
        AppConfig.bannerPriorityList = orEmpty(AdScreens.getBannerPriorityList());
        AppConfig.appOpenPriorityList = orEmpty(AdScreens.getAppOpenPriorityList());
        // This is set only while still null, so a value set earlier is kept. By default it is the
        // same list object as appOpenPriorityList.
        if (AppConfig.adPriorityList == null) {
            AppConfig.adPriorityList = AppConfig.appOpenPriorityList;
        }
        AppConfig.privacyPolicyUrl = data.getPrivacyPolicy();
        AppConfig.developerId = data.getMoreApp();
        // config is set last, so init() keeps retrying until apply() has completed.
        config = json;
    }

    /**
     * Forgets the loaded data, so the next init() reads it again (tests change the data).
     */
    public static synchronized void reset() {
        config = null;
    }

    /**
     * This always returns a new mutable list.
     */
    private static List<String> orEmpty(List<String> list) {
        return list != null ? new ArrayList<>(list) : new ArrayList<String>();
    }
}
