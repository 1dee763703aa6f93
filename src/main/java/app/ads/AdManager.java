/*
 * Runs an interstitial waterfall for one screen. buildAds turns the ordered network names into
 * adapters for the networks whose key is enabled. loadCurrent loads the adapter at index with a
 * kind-1 WaterfallListener, which on failure advances index and calls loadCurrent again. showAd
 * shows the adapter at index if it is loaded, behind a loading dialog, and otherwise calls the
 * caller's NextActionListener. The finished flag limits that fallback call to the first miss.
 */
package app.ads;

import adhelper.AdLoadingDialog;
import adcallback.NextActionListener;

import ads.interstitial.AdMobInterstitial;
import ads.interstitial.AppLovinInterstitial;
import ads.interstitial.FacebookInterstitial;
import ads.interstitial.InterstitialAdapter;
import ads.interstitial.MaxIronSourceInterstitial;
import ads.interstitial.UnityInterstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import config.AppConfig;

import app.task.LinkSaveTask;

import go.app.ailogomaker.addata.model.AdScreenItem;

import java.util.ArrayList;
import java.util.List;

public final class AdManager {
    public final Activity activity;
    public final ArrayList ads;
    public final AdLoadingDialog dialog;
    public final int timeoutMs;
    public final List adNames;
    public final AdScreenItem screenItem;
    public int index;
    /**
     * Set by showAd on its first miss, and by the kind-1 listener when a failure arrives while the
     * ad at index is already loaded. After that, any later miss in showAd returns with no
     * callback.
     */
    public boolean finished;
    public NextActionListener nextActionListener;
    /**
     * Static, so every instance posts its show task to the one main-thread handler.
     */
    public final static Handler mainHandler = new Handler(Looper.getMainLooper());

    public AdManager(Activity activity, List adNames, AdScreenItem screenItem) {
        this.index = 0;
        this.finished = false;
        this.activity = activity;
        this.adNames = adNames;
        this.screenItem = screenItem;
        this.timeoutMs = 4000;
        // buildAds reads adNames and screenItem, so both must be assigned before this call.
        this.ads = this.buildAds();
        this.dialog = new AdLoadingDialog(activity);
    }

    public AdManager(Activity activity, List adNames, String screenName) {
        this.index = 0;
        this.finished = false;
        this.activity = activity;
        this.adNames = adNames;
        // A screen name missing from the config leaves screenItem null, and buildAds then returns
        // an empty list.
        this.screenItem = AppConfig.adData.getAdScreens().getAdScreens().get(screenName);
        this.timeoutMs = 4000;
        this.ads = this.buildAds();
        this.dialog = new AdLoadingDialog(activity);
    }

    /**
     * Uses the same name-to-network mapping as AdController, keeping only enabled keys and the
     * order of adNames, and returns an empty list when screenItem is null. The IRON and
     * APPLOVINMAX keys both build MaxIronSourceInterstitial, with third argument 1 and 0
     * respectively.
     */
    public final ArrayList buildAds() {
        ArrayList<InterstitialAdapter> list = new ArrayList<>();
        if (screenItem == null) {
            return list; // a screen missing from the config has no ads
        }

        for (final String name : (List<String>) adNames) {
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
                case 0 : //Iron Source Max
                    enable = item.getIronAdIdUnit().getKeyEnable();
                    if (enable) {
                        list.add(new MaxIronSourceInterstitial(activity, item.getIronAdIdUnit().getAdKey(), 1));
                    }
                    break;
                case 1 : //Admob
                    enable = item.getAdmobAdUnitId().getKeyEnable();
                    if (enable) {
                        list.add(new AdMobInterstitial(activity, item.getAdmobAdUnitId().getAdKey()));
                    }
                    break;
                case 2 : //UnityAds
                    enable = item.getUnityAdUnitId().getKeyEnable();
                    if (enable) {
                        list.add(new UnityInterstitial(activity, item.getUnityAdUnitId().getAdKey()));
                    }
                    break;
                case 3 : //Applovin Max
                    enable = item.getAppLovinMaxAdUnitId().getKeyEnable();
                    if (enable) {
                        list.add(new MaxIronSourceInterstitial(activity, item.getAppLovinMaxAdUnitId().getAdKey(), 0));
                    }
                    break;
                case 4 : //Facebook Network
                    enable = item.getFacebookAdUnitId().getKeyEnable();
                    if (enable) {
                        list.add(new FacebookInterstitial(activity, item.getFacebookAdUnitId().getAdKey()));
                    }
                    break;
                case 5 : //Applovin Network
                    enable = item.getAppLovinAdUnitId().getKeyEnable();
                    if (enable) {
                        list.add(new AppLovinInterstitial(activity, item.getAppLovinAdUnitId().getAdKey()));
                    }
                    break;
            }
        }

        return list;
    }

        private final static String NETWORK_IRONSRC = "IRON";
        private final static String NETWORK_ADMOB = "ADMOB";
        private final static String NETWORK_UNITY = "UNITY";
        private final static String NETWORK_APPLOVIN_MAX = "APPLOVINMAX";
        private final static String NETWORK_FACEBOOK = "FACEBOOK";
        private final static String NETWORK_APPLOVIN = "APPLOVIN";

    /**
     * Does nothing when index is past the end or ads are off. Load failures go to WaterfallListener
     * kind 1, which advances index and calls back here.
     */
    public void loadCurrent() {
        if (this.index < this.ads.size() && AppConfig.adsEnabled) {
            InterstitialAdapter ad = (InterstitialAdapter) this.ads.get(this.index);
            ad.setCallback(new WaterfallListener(this, 1));
            ad.setTimeout(this.timeoutMs);
            ad.loadAd();
            return;
        }
    }

    /**
     * The listener is stored before any branch, so the kind-1 listener and the posted task can
     * reach it later.
     */
    public void showAd(NextActionListener listener) {
        this.nextActionListener = listener;
        if (this.index < this.ads.size() && AppConfig.adsEnabled) {
            InterstitialAdapter ad = (InterstitialAdapter) this.ads.get(this.index);
            ad.setListener(listener);
            if (ad.isAdLoaded()) {
                // The dialog is skipped for a finishing activity, but the show task below is still
                // posted.
                if (!activity.isFinishing()) {
                    dialog.show();
                }
                // The ad is shown later by this posted task, after the configured dialog duration,
                // not inside this call.
                mainHandler.postDelayed(new LinkSaveTask(11, this, ad), AppConfig.adData.getAdShowDialogDuration());
                return;
            } else {
                // First miss: set finished and fall through to onNextAction. Later misses return
                // here. So two calls in a row with nothing loaded give one callback.
                if (this.finished) {
                    return;
                } else {
                    this.finished = true;
                }
            }
        } else {
            if (this.finished) {
                return;
            } else {
                this.finished = true;
            }
        }

        // nextActionListener was just set to listener, so a null one ends here with no callback.
        if (this.nextActionListener == null) {
            return;
        }
        this.nextActionListener.onNextAction();
    }
}
