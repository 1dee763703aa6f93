/*
 * Runs an ad waterfall for one container view, either banners (mode 0) or native ads (mode 1).
 * Each constructor looks up a screen entry in AppConfig and turns an ordered list of network names
 * into adapters, keeping only the networks whose key is enabled. loadCurrentAd starts loading the
 * adapter at index, and loadNextAd advances index and loads again. showCurrentAd shows the adapter
 * at index if it is loaded, or moves on to the next one. When the list runs out or ads are off,
 * the container is hidden. All methods share index, and in mode 1 they also share the one listener
 * kept in retryTask.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.ads2.AdMobBanner;
import app.ads2.AppLovinBanner;
import app.ads2.BannerAd;
import app.ads2.FacebookBanner;
import app.ads2.IronSourceBanner;
import app.ads2.UnityBanner;

import config.AppConfig;

import go.app.ailogomaker.activity.LogoCreateActivity;
import go.app.ailogomaker.addata.model.AdScreenItem;

import nativead.AdMobNativeAd;
import nativead.AppLovinNativeAd;
import nativead.FacebookNativeAd;
import nativead.IronSourceNativeAd;
import nativead.MaxNativeAd;
import nativead.NativeAdapter;

import java.util.ArrayList;
import java.util.List;

public final class AdController {

    // Current banner in mode 0, shared load listener in mode 1.
    public Object retryTask;
    /**
     * 0 is set by the banner constructor and 1 by the native constructor, and every public method
     * branches on it; no other value is ever set.
     */
    public final int mode;
    /**
     * In mode 0 this holds the network name strings that buildAds reads, and in mode 1 it holds
     * the built native adapters that loadCurrentAd and showCurrentAd index into.
     */
    public final List networks;
    public final Activity activity;
    public final ViewGroup container;
    public final String tag;
    /**
     * Always 4000; passed to each banner's setDelay and each native adapter's setLoadTimeout.
     */
    public final int timeoutMs;
    public final AdScreenItem screenItem;
    /**
     * Stays null only until a constructor returns: the banner constructor stores the built list,
     * possibly empty, and the native constructor stores an empty list.
     */
    public ArrayList bannerAds = null;
    /**
     * Position in the active list; only loadNextAd changes it and nothing here resets it, so once
     * past the end every load or show just hides the container.
     */
    public int index = 0;
    /**
     * Null until loadCurrentAd or showCurrentAd runs in mode 1, and displayAd in mode 1 reads it
     * with no null check.
     */
    public NativeAdapter nativeAd;

    public AdController(final LogoCreateActivity activity, final ViewGroup container, final List networks) {
        this.mode = 0;
        this.tag = "MyBannerAds";
        this.activity = activity;
        this.container = container;
        this.timeoutMs = 4000;
        // The banner screen key is fixed here, unlike the native constructor, which takes the
        // screen name as a parameter.
        this.screenItem = AppConfig.adData.getAdScreens().getAdScreens().get("ailogo_logoc_banner");
        this.networks = networks;
        ArrayList list = new ArrayList();
        // A null screen entry surfaces as a NullPointerException from buildAds on the first known
        // name, leaving bannerAds empty.
        try {
            list = buildAds(activity);
        } catch (NullPointerException e) {
            // no banners when the screen entry is missing
        }

        bannerAds = list;
    }

    /**
     * Maps each name to a local network code and adds a banner for that network only when its key
     * is enabled, keeping the order of the names. Unknown names keep -1, match no case and are
     * skipped, and a repeated name adds a second adapter. For example, names ["ADMOB", "XYZ",
     * "IRON"] with both keys enabled give [AdMobBanner, IronSourceBanner].
     */
    public final ArrayList buildAds(LogoCreateActivity activity) {
        ArrayList list = new ArrayList<>();

        for (final String name : (List<String>) this.networks) {
            // -1 is the sentinel for a name that no case matches; these codes are local to this
            // switch and differ from the numbering in the native constructor.
            int network = -1;
            switch (name) {
                case NETWORK_IRONSRC:
                    network = 0;
                    break;
                case NETWORK_ADMOB:
                    network = 1;
                    break;
                case NETWORK_UNITY:
                    network = 2;
                    break;
                case NETWORK_APPLOVIN_MAX:
                    network = 3;
                    break;
                case NETWORK_FACEBOOK:
                    network = 4;
                    break;
                case NETWORK_APPLOVIN:
                    network = 5;
                    break;
            }
            final AdScreenItem item = this.screenItem;
            boolean enable;
            switch (network) {
                case 0 : //IRON SRC Banner
                    enable = item.getIronAdIdUnit().getKeyEnable();
                    if (enable) {
                        list.add(new IronSourceBanner(activity, item.getIronAdIdUnit().getAdKey()));
                    }
                    break;
                case 1 : //ADMOB BANNER
                    enable = item.getAdmobAdUnitId().getKeyEnable();
                    if (enable) {
                        list.add(new AdMobBanner(activity, item.getAdmobAdUnitId().getAdKey()));
                    }
                    break;
                case 2 : //UNITY BANNER
                    enable = item.getUnityAdUnitId().getKeyEnable();
                    if (enable) {
                        list.add(new UnityBanner(activity, item.getUnityAdUnitId().getAdKey()));
                    }
                    break;
                case 3 : //APPLOVIN MAX BANNER
                    enable = item.getAppLovinMaxAdUnitId().getKeyEnable();
                    if (enable) {
                        // The MAX key and the plain key both build AppLovinBanner, told apart only
                        // by the third argument, 1 here and 0 for the plain key.
                        list.add(new AppLovinBanner(activity, item.getAppLovinMaxAdUnitId().getAdKey(), 1));
                    }
                    break;
                case 4 : //FACEBOOK BANNER
                    enable = item.getFacebookAdUnitId().getKeyEnable();
                    if (enable) {
                        list.add(new FacebookBanner(activity, item.getFacebookAdUnitId().getAdKey()));
                    }
                    break;
                case 5 : //APPLOVIN BANNER
                    enable = item.getAppLovinAdUnitId().getKeyEnable();
                    if (enable) {
                        list.add(new AppLovinBanner(activity, item.getAppLovinAdUnitId().getAdKey(), 0));
                    }
                    break;
            }
        }
        return list;
    }

    /**
     * Builds native adapters from networkNames using the screen entry for screenName. Each layout
     * argument goes only to its own network's adapter. There is no UNITY case, so a UNITY name is
     * skipped here.
     */
    public AdController(final Activity activity, final ViewGroup container, final List networkNames, final String screenName, int admobLayout,
                         int facebookLayout, int maxLayout, boolean appLovinBig) {
        this.mode = 1;
        this.tag = "MyNativeAds";
        // An empty list rather than null, so this field is never null in mode 1.
        this.bannerAds = new ArrayList<>();
        this.activity = activity;
        this.container = container;
        this.timeoutMs = 4000;
        this.screenItem = AppConfig.adData.getAdScreens().getAdScreens().get(screenName);
        ArrayList list = new ArrayList<>();

        // A screen missing from the config gets no natives.
        if (this.screenItem != null) {
        for (final String name : (List<String>) networkNames) {
            int network = -1;
            switch (name) {
                case NETWORK_IRONSRC:
                    network = 0;
                    break;
                case NETWORK_ADMOB:
                    network = 1;
                    break;
                case NETWORK_APPLOVIN_MAX:
                    network = 2;
                    break;
                case NETWORK_FACEBOOK:
                    network = 3;
                    break;
                case NETWORK_APPLOVIN:
                    network = 4;
                    break;
            }
            final AdScreenItem item = this.screenItem;
            boolean enable;
            switch (network) {
                case 0 : //IRON SRC Native
                    enable = item.getIronAdIdUnit().getKeyEnable();
                    if (enable) {
                        list.add(new IronSourceNativeAd(activity, item.getIronAdIdUnit().getAdKey()));
                    }
                    break;
                case 1 : //ADMOB Native
                    enable = item.getAdmobAdUnitId().getKeyEnable();
                    if (enable) {
                        list.add(new AdMobNativeAd(activity, item.getAdmobAdUnitId().getAdKey(),admobLayout));
                    }
                    break;
                case 2 : //APPLOVIN MAX Native
                    enable = item.getAppLovinMaxAdUnitId().getKeyEnable();
                    if (enable) {
                        list.add(new MaxNativeAd(activity, item.getAppLovinMaxAdUnitId().getAdKey(), maxLayout));
                    }
                    break;
                case 3 : //FACEBOOK Native
                    enable = item.getFacebookAdUnitId().getKeyEnable();
                    if (enable) {
                        list.add(new FacebookNativeAd(activity, item.getFacebookAdUnitId().getAdKey(), facebookLayout));
                    }
                    break;
                case 4 : //APPLOVIN Native
                    enable = item.getAppLovinAdUnitId().getKeyEnable();
                    if (enable) {
                        list.add(new AppLovinNativeAd(activity, item.getAppLovinAdUnitId().getAdKey(), appLovinBig));
                    }
                    break;
            }
        }
        }
        // From here on networks holds adapters, not names, so the mode-1 paths can cast its
        // entries to NativeAdapter.
        this.networks = list;
        // One kind-2 WaterfallListener is shared as the listener of every native adapter.
        this.retryTask = new WaterfallListener(this, 2);
    }

    /**
     * Mode 0 shows the banner held in retryTask, so loadCurrentAd or showCurrentAd must have
     * stored one first. Mode 1 inflates and binds a view for nativeAd and puts it in the container
     * as the only child. An ad that is not loaded is logged in mode 0 and ignored in mode 1.
     */
    public final void displayAd() {
        switch (this.mode) {
            case 0:
                BannerAd b = (BannerAd) this.retryTask;
                ViewGroup v = this.container;
                if (b.isAdLoaded()) {
                    Log.d(tag, "Loaded displayAdView: ");
                    b.showIn(v);
                } else {
                    Log.d(tag, "NotLoaded displayAdView: ");
                }
                break;
            case 1:
                NativeAdapter b2 = this.nativeAd;
                ViewGroup v2 = this.container;
                if (b2.isAdLoaded()) {
                    View adView = b2.createAdView();
                    b2.bindAdView(adView);
                    // Clearing first keeps a single ad view in the container when displayAd runs
                    // again.
                    v2.removeAllViews();
                    v2.addView(adView);
                    v2.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Loads the adapter at index if index is in range and ads are enabled, and otherwise hides the
     * container. An empty list therefore hides the container on the first call. Mode 0 stores the
     * banner in retryTask so displayAd and showCurrentAd can reach it.
     */
    public final void loadCurrentAd() {
        switch (this.mode) {
            case 0:
                if (this.index < this.bannerAds.size() && AppConfig.adsEnabled) {
                    this.retryTask = this.bannerAds.get(this.index);
                    BannerAd b = (BannerAd) this.retryTask;
                    b.setDelay(this.timeoutMs);
                    // Each banner load gets its own kind-0 WaterfallListener, while mode 1 reuses the
                    // shared kind-2 listener.
                    b.setListener(new WaterfallListener(this, 0));
                    b.loadAd();
                } else {
                    this.container.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (this.index < this.networks.size() && AppConfig.adsEnabled) {
                    this.nativeAd = (NativeAdapter) this.networks.get(this.index);
                    NativeAdapter b2 = this.nativeAd;
                    b2.setLoadTimeout(this.timeoutMs);
                    // Every native load reuses the shared listener built in the constructor.
                    b2.setListener((WaterfallListener) this.retryTask);
                    b2.loadAd();
                } else {
                    this.container.setVisibility(View.GONE);
                }
                break;
        }
    }
    private final static String NETWORK_IRONSRC = "IRON";
    private final static String NETWORK_ADMOB = "ADMOB";
    private final static String NETWORK_UNITY = "UNITY";
    private final static String NETWORK_APPLOVIN_MAX = "APPLOVINMAX";
    private final static String NETWORK_FACEBOOK = "FACEBOOK";
    private final static String NETWORK_APPLOVIN = "APPLOVIN";

    /**
     * Pre-increments index and then loads, or hides the container once index reaches the size. For
     * example, with 2 adapters and index 1, index becomes 2, 2 < 2 is false, and the container is
     * hidden. Mode 1 does not test adsEnabled here, but loadCurrentAd tests it again before
     * loading.
     */
    public final void loadNextAd() {
        switch (this.mode) {
            case 0:
                if (++this.index < this.bannerAds.size() && AppConfig.adsEnabled) {
                    this.loadCurrentAd();
                } else {
                    this.container.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (++this.index < this.networks.size()) {
                    this.loadCurrentAd();
                } else {
                    this.container.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Shows the adapter at index if it is loaded. Otherwise it calls loadNextAd, which only starts
     * loading the next adapter, so that ad appears only after a later show or display call.
     */
    public final void showCurrentAd() {
        switch (this.mode) {
            case 0:
                if (this.index < this.bannerAds.size() && AppConfig.adsEnabled) {
                    this.retryTask = this.bannerAds.get(this.index);
                    BannerAd b = (BannerAd) this.retryTask;
                    ViewGroup v = this.container;
                    if (b.isAdLoaded()) {
                        b.showIn(v);
                    } else {
                        String s = "showNextAd: " + b.getClass().getName();
                        Log.d(tag, s);
                        this.loadNextAd();
                    }
                } else {
                    this.container.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (this.index < this.networks.size() && AppConfig.adsEnabled) {
                    this.nativeAd = (NativeAdapter) this.networks.get(this.index);
                    // Reattaches the shared listener before the show, in case this adapter was
                    // never passed through loadCurrentAd.
                    this.nativeAd.setListener((WaterfallListener) this.retryTask);
                    NativeAdapter b2 = this.nativeAd;
                    ViewGroup v2 = this.container;
                    if (b2.isAdLoaded()) {
                        b2.showIn(v2);
                        // Forces the container visible, since an earlier miss may have hidden it.
                        v2.setVisibility(View.VISIBLE);
                    } else {
                        this.loadNextAd();
                    }
                } else {
                    this.container.setVisibility(View.GONE);
                }
                break;
        }
    }
}
