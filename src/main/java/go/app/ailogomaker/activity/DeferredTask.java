/*
 * Carries out one deferred step, chosen by the action code, which also fixes the class that target
 * must have; a target of another class makes the cast throw ClassCastException. Actions 0 to 3 and
 * 8 to 10 start ads for one screen: when ads are on and the device is online they drop the pending
 * retry, show the native slot and start an AdController, and otherwise they repost the retry after
 * one second. Action 7 does the same for the main screen's interstitial and first logo page.
 * Action 5 captures the save layout to a bitmap, and action 4 consumes the LinkSaveTask that
 * action 5 builds. The higher actions are load timeouts that notify a listener when an ad is still
 * missing.
 */
package go.app.ailogomaker.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import go.app.ailogomaker.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ads.AdController;
import app.ads.AdManager;
import app.ads.WaterfallListener;
import app.ads2.AdMobBanner;
import app.ads2.AppLovinBanner;
import app.ads2.FacebookBanner;
import app.ads2.IronSourceBanner;
import app.ads2.UnityBanner;
import ads.interstitial.AdMobInterstitial;
import ads.interstitial.AppLovinInterstitial;
import ads.interstitial.MaxIronSourceInterstitial;
import ads.interstitial.FacebookInterstitial;
import ads.interstitial.UnityInterstitial;
import app.openad.AppOpenAdManager;
import app.openad.MaxAppOpenManager;
import nativead.AdMobNativeAd;
import nativead.AppLovinNativeAd;
import nativead.MaxNativeAd;
import nativead.FacebookNativeAd;
import nativead.IronSourceNativeAd;
import adcallback.AdFailureListener;
import app.task.LinkSaveTask;
import network.NetworkUtils;
import config.AppConfig;
import tasks.LogoTaskParams;

// Runs one of several tasks chosen by action: ad loading retries, ad timeouts and logo rendering steps.
public final class DeferredTask implements Runnable {
    /**
     * Set once per instance; it picks the switch branch in run and so decides how target is cast.
     */
    public final int action;
    /**
     * The object the chosen branch casts and acts on; its class must match the action, e.g. action
     * 17 needs an AdMobInterstitial and action 6 a LogoTaskParams.
     */
    public final Object target;

    /**
     * No checks are made here; a wrong pairing of target and action only fails when run casts
     * target.
     */
    public DeferredTask(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Each branch ends in a return, so one call does the work of exactly one action and nothing
     * falls through.
     */
    @Override
    public final void run() {
        ExecutorService ioExecutor;
        Handler handler;
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                // Ads turned off and being offline both lead to the retry at the end of this case,
                // so this check repeats every 1000 ms until both hold.
                if (AppConfig.adsEnabled && NetworkUtils.isOnline()) {
                    CreateActivity createActivity = (CreateActivity) target;
                    // The queued retry is removed first, so a copy that is still pending cannot
                    // build a second AdController later.
                    createActivity.handler.removeCallbacks(createActivity.retryRunnable);
                    // The native slot is made visible only on this path; the retry path leaves its
                    // visibility as it was.
                    createActivity.findViewById(R.id.layoutAdNative).setVisibility(View.VISIBLE);
                    if (AppConfig.adsEnabled && NetworkUtils.isOnline()) {
                        // This screen passes the placement key "ailogo_bg_native", the banner-size
                        // layouts and false; it starts no interstitial loader.
                        new AdController(createActivity, createActivity.findViewById(R.id.layoutAdNative), AppConfig.nativePriorityList, "ailogo_bg_native", R.layout.admob_native_banner, R.layout.facebook_native_banner, R.layout.applovin_native_banner, false).loadCurrentAd();
                        return;
                    }
                    // Reached only if the repeated check fails. The retry has already been
                    // removed, so neither an ad load nor a new retry happens.
                    return;
                }
                ((CreateActivity) target).handler.postDelayed(((CreateActivity) target).retryRunnable, 1000L);
                return;
            case 1:
                if (AppConfig.adsEnabled && NetworkUtils.isOnline()) {
                    DiffLanguageActivity languageActivity = (DiffLanguageActivity) target;
                    languageActivity.handler.removeCallbacks(languageActivity.retryAdRunnable);
                    languageActivity.findViewById(R.id.layoutAdNative).setVisibility(View.VISIBLE);
                    if (AppConfig.adsEnabled && NetworkUtils.isOnline()) {
                        // Unlike action 0, the language screen uses the big native layouts with
                        // true as the last argument, and it also loads an interstitial.
                        new AdController(languageActivity, languageActivity.findViewById(R.id.layoutAdNative), AppConfig.nativePriorityList, "ailogo_lang_native", R.layout.admob_native_big, R.layout.facebook_native_big, R.layout.applovin_native_big, true).loadCurrentAd();
                        // The new AdManager replaces any earlier one stored on the activity before
                        // loadCurrent starts the interstitial load under "ailogo_lang_inter".
                        languageActivity.adManager = new AdManager(languageActivity, AppConfig.interPriorityList, "ailogo_lang_inter");
                        languageActivity.adManager.loadCurrent();
                        return;
                    }
                    return;
                }
                ((DiffLanguageActivity) target).handler.postDelayed(((DiffLanguageActivity) target).retryAdRunnable, 1000L);
                return;
            case 2:
                if (AppConfig.adsEnabled && NetworkUtils.isOnline()) {
                    EditSavedLogosActivity activity = (EditSavedLogosActivity) target;
                    activity.handler.removeCallbacks(activity.retryRunnable);
                    activity.findViewById(R.id.layoutAdNative).setVisibility(View.VISIBLE);
                    if (AppConfig.adsEnabled && NetworkUtils.isOnline()) {
                        // The edit screen follows the language screen's pattern: big layouts with
                        // true, plus an interstitial under "ailogo_edit_inter".
                        new AdController(activity, activity.findViewById(R.id.layoutAdNative), AppConfig.nativePriorityList, "ailogo_edit_native", R.layout.admob_native_big, R.layout.facebook_native_big, R.layout.applovin_native_big, true).loadCurrentAd();
                        activity.adManager = new AdManager(activity, AppConfig.interPriorityList, "ailogo_edit_inter");
                        activity.adManager.loadCurrent();
                        return;
                    }
                    return;
                }
                ((EditSavedLogosActivity) target).handler.postDelayed(((EditSavedLogosActivity) target).retryRunnable, 1000L);
                return;
            case 3:
                if (AppConfig.adsEnabled && NetworkUtils.isOnline()) {
                    IntroActivity introActivity = (IntroActivity) target;
                    introActivity.handler.removeCallbacks(introActivity.retryRunnable);
                    introActivity.findViewById(R.id.layoutAdNative).setVisibility(View.VISIBLE);
                    if (AppConfig.adsEnabled && NetworkUtils.isOnline()) {
                        // The intro screen pairs banner-size native layouts (false) with an
                        // interstitial under "ailogo_intro_inter".
                        new AdController(introActivity, introActivity.findViewById(R.id.layoutAdNative), AppConfig.nativePriorityList, "ailogo_intro_native", R.layout.admob_native_banner, R.layout.facebook_native_banner, R.layout.applovin_native_banner, false).loadCurrentAd();
                        introActivity.adManager = new AdManager(introActivity, AppConfig.interPriorityList, "ailogo_intro_inter");
                        introActivity.adManager.loadCurrent();
                        return;
                    }
                    return;
                }
                ((IntroActivity) target).handler.postDelayed(((IntroActivity) target).retryRunnable, 1000L);
                return;
            case 4:
                // The casts require linkTask.target to be a DeferredTask whose target is an
                // ElementLoaderTask, which is what action 5 hands to LinkSaveTask. The progress
                // dialog is dismissed before LogoLoadTask mode 0 starts.
                LinkSaveTask linkTask = (LinkSaveTask) target;
                ((ElementLoaderTask) ((DeferredTask) linkTask.target).target).activity.progressDialog.dismiss();
                new LogoLoadTask(((ElementLoaderTask) ((DeferredTask) linkTask.target).target).activity, 0).execute(new Void[0]);
                return;
            case 5:
                ElementLoaderTask elementLoader = (ElementLoaderTask) target;
                // With a transparent background, both background images are cleared before drawing
                // (resource 0 sets no drawable), so those areas stay transparent in the capture.
                if (elementLoader.activity.transparentBg) {
                    elementLoader.activity.binding.imgBgSave.setImageResource(0);
                    elementLoader.activity.binding.saveTransImg.setImageResource(0);
                }
                View view = elementLoader.activity.binding.rlSave;
                try {
                    // The bitmap matches rlSave's current laid-out size. A width or height of 0,
                    // as before layout, makes createBitmap throw IllegalArgumentException, and the
                    // finally block still runs.
                    Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    view.draw(new Canvas(bmp));
                    // Scaled to saveWidth by saveHeight with filtering off, so a 540 by 540
                    // capture saved at 1080 by 1080 has its pixels doubled rather than smoothed.
                    elementLoader.activity.exportBitmap = Bitmap.createScaledBitmap(bmp, elementLoader.activity.saveWidth, elementLoader.activity.saveHeight, false);
                } finally {
                    view.destroyDrawingCache();
                }
                // Each export gets a fresh single-thread executor, so LinkSaveTask runs off the
                // calling thread. Calling shutdown right after execute still lets the queued task
                // finish but refuses new work, so the thread ends once it is done.
                ioExecutor = Executors.newSingleThreadExecutor();
                handler = new Handler(Looper.getMainLooper());
                // LinkSaveTask receives mode 8, a Handler on the main looper and this task; action
                // 4 later unwraps this task to reach the ElementLoaderTask in target.
                ioExecutor.execute(new LinkSaveTask(8, this, handler));
                ioExecutor.shutdown();
                return;
            case 6:
                LogoTaskParams taskParams = (LogoTaskParams) target;
                // The activity's listPosition is turned into a decimal string, e.g. 7 becomes "7",
                // and passed as TemplateLoadTask's single argument.
                new TemplateLoadTask(taskParams.activity).execute(String.valueOf(taskParams.activity.listPosition));
                return;
            case 7:
                // Unlike the other screens, only connectivity gates this step. With ads turned off
                // the interstitial is skipped, but the logo list still loads once the device is
                // online.
                if (NetworkUtils.isOnline()) {
                    MainActivity mainActivity = (MainActivity) target;
                    // delayedTask is removed so that a queued copy does not repeat this pass.
                    mainActivity.handler.removeCallbacks(mainActivity.delayedTask);
                    if (AppConfig.adsEnabled && NetworkUtils.isOnline()) {
                        mainActivity.adManager = new AdManager(mainActivity, AppConfig.interPriorityList, "ailogo_main_inter");
                        mainActivity.adManager.loadCurrent();
                    }
                    // firstPagePending is cleared before the list calls, so the first logo page loads
                    // once, whether or not ads are on.
                    if (mainActivity.firstPagePending) {
                        mainActivity.firstPagePending = false;
                        mainActivity.showLogoList();
                        mainActivity.loadNextLogoPage();
                        return;
                    }
                    return;
                }
                ((MainActivity) target).handler.postDelayed(((MainActivity) target).delayedTask, (long) 1000);
                return;
            case 8:
                if (AppConfig.adsEnabled && NetworkUtils.isOnline()) {
                    MySavedCreationActivity activity = (MySavedCreationActivity) target;
                    activity.handler.removeCallbacks(activity.retryRunnable);
                    activity.findViewById(R.id.layoutAdNative).setVisibility(View.VISIBLE);
                    // My-saved screen: banner-size native layouts, plus an interstitial under
                    // "ailogo_mysaved_inter".
                    if (AppConfig.adsEnabled && NetworkUtils.isOnline()) {
                        new AdController(activity, activity.findViewById(R.id.layoutAdNative), AppConfig.nativePriorityList, "ailogo_mysaved_native", R.layout.admob_native_banner, R.layout.facebook_native_banner, R.layout.applovin_native_banner, false).loadCurrentAd();
                        activity.adManager = new AdManager(activity, AppConfig.interPriorityList, "ailogo_mysaved_inter");
                        activity.adManager.loadCurrent();
                        return;
                    }
                    return;
                }
                ((MySavedCreationActivity) target).handler.postDelayed(((MySavedCreationActivity) target).retryRunnable, 1000L);
                return;
            case 9:
                if (AppConfig.adsEnabled && NetworkUtils.isOnline()) {
                    PreviewActivity previewActivity = (PreviewActivity) target;
                    previewActivity.handler.removeCallbacks(previewActivity.loadAdRunnable);
                    previewActivity.findViewById(R.id.layoutAdNative).setVisibility(View.VISIBLE);
                    if (AppConfig.adsEnabled && NetworkUtils.isOnline()) {
                        // The preview screen loads only the native banner; no AdManager is
                        // created.
                        new AdController(previewActivity, previewActivity.findViewById(R.id.layoutAdNative), AppConfig.nativePriorityList, "ailogo_preview_native", R.layout.admob_native_banner, R.layout.facebook_native_banner, R.layout.applovin_native_banner, false).loadCurrentAd();
                        return;
                    }
                    return;
                }
                ((PreviewActivity) target).handler.postDelayed(((PreviewActivity) target).loadAdRunnable, 1000L);
                return;
            case 10:
                if (AppConfig.adsEnabled && NetworkUtils.isOnline()) {
                    SettingsActivity settingActivity = (SettingsActivity) target;
                    settingActivity.handler.removeCallbacks(settingActivity.loadAdRunnable);
                    settingActivity.findViewById(R.id.layoutAdNative).setVisibility(View.VISIBLE);
                    if (AppConfig.adsEnabled && NetworkUtils.isOnline()) {
                        // Settings screen: banner-size native layouts, plus an interstitial under
                        // "ailogo_setting_inter".
                        new AdController(settingActivity, settingActivity.findViewById(R.id.layoutAdNative), AppConfig.nativePriorityList, "ailogo_setting_native", R.layout.admob_native_banner, R.layout.facebook_native_banner, R.layout.applovin_native_banner, false).loadCurrentAd();
                        settingActivity.adManager = new AdManager(settingActivity, AppConfig.interPriorityList, "ailogo_setting_inter");
                        settingActivity.adManager.loadCurrent();
                        return;
                    }
                    return;
                }
                ((SettingsActivity) target).handler.postDelayed(((SettingsActivity) target).loadAdRunnable, 1000L);
                return;
            case 11:
                AdMobBanner adMobBanner = (AdMobBanner) target;
                // Actions 11 to 16 are banner timeouts. If the banner still has not loaded when
                // this runs, onAdClosed goes to its listener; a loaded banner or a null listener
                // leaves everything unchanged.
                if (!adMobBanner.loaded && adMobBanner.listener != null) {
                    Log.d("MyBannerAds", "run: Admob TimeOut");
                    adMobBanner.listener.onAdClosed();
                    return;
                }
                return;
            case 12:
                AppLovinBanner appLovinBanner = (AppLovinBanner) target;
                // The AppLovin banner reports its state through isAdLoaded() rather than a field.
                // Actions 12 and 13 run the same check.
                if (!appLovinBanner.isAdLoaded()) {
                    WaterfallListener bannerListener = appLovinBanner.listener;
                    if (bannerListener != null) {
                        bannerListener.onAdClosed();
                        return;
                    }
                    return;
                }
                return;
            case 13:
                AppLovinBanner appLovinBanner2 = (AppLovinBanner) target;
                if (!appLovinBanner2.isAdLoaded()) {
                    WaterfallListener bannerListener2 = appLovinBanner2.listener;
                    if (bannerListener2 != null) {
                        bannerListener2.onAdClosed();
                        return;
                    }
                    return;
                }
                return;
            case 14:
                FacebookBanner facebookBanner = (FacebookBanner) target;
                if (!facebookBanner.loaded && facebookBanner.listener != null) {
                    facebookBanner.listener.onAdClosed();
                    return;
                }
                return;
            case 15:
                IronSourceBanner ironSourceBanner = (IronSourceBanner) target;
                if (!ironSourceBanner.loaded && ironSourceBanner.listener != null) {
                    ironSourceBanner.listener.onAdClosed();
                    return;
                }
                return;
            case 16:
                UnityBanner unityBanner = (UnityBanner) target;
                if (!unityBanner.loaded && unityBanner.listener != null) {
                    unityBanner.listener.onAdClosed();
                    return;
                }
                return;
            case 17:
                AdMobInterstitial admobInterstitialAd = (AdMobInterstitial) target;
                // Interstitial timeouts: a missing ad fires onTimeout on the callback. A loaded ad
                // instead clears every pending message and callback on its timeoutHandler, because
                // removeCallbacksAndMessages(null) matches all of them.
                if (!admobInterstitialAd.adLoaded) {
                    AdFailureListener adCallback = admobInterstitialAd.callback;
                    if (adCallback != null) {
                        adCallback.onTimeout();
                        return;
                    }
                    return;
                }
                Handler handler2 = admobInterstitialAd.timeoutHandler;
                if (handler2 != null) {
                    handler2.removeCallbacksAndMessages(null);
                    return;
                }
                return;
            case 18:
                AppLovinInterstitial applovinInterstitialAd = (AppLovinInterstitial) target;
                if (!applovinInterstitialAd.adLoaded) {
                    if (applovinInterstitialAd.callback != null) {
                        Log.d("MyInterAds", "run: AppLovinInter TimeOut");
                        applovinInterstitialAd.callback.onTimeout();
                        return;
                    }
                    return;
                }
                Handler handler3 = applovinInterstitialAd.timeoutHandler;
                if (handler3 != null) {
                    handler3.removeCallbacksAndMessages(null);
                    return;
                }
                return;
            case 19:
                MaxIronSourceInterstitial appLovinMaxInterstitialAd = (MaxIronSourceInterstitial) target;
                if (!appLovinMaxInterstitialAd.isAdLoaded()) {
                    if (appLovinMaxInterstitialAd.callback != null) {
                        // This branch logs under the ad's own adUnitId instead of a fixed tag.
                        Log.d(appLovinMaxInterstitialAd.adUnitId, "run: AppLovin Max TimeOut");
                        appLovinMaxInterstitialAd.callback.onTimeout();
                        return;
                    }
                    return;
                }
                // For this class the loaded case is handed to cancelTimeout(). Action 21 runs the
                // same steps on the same class, without logging.
                appLovinMaxInterstitialAd.cancelTimeout();
                return;
            case 20:
                FacebookInterstitial facebookInterstitialAd = (FacebookInterstitial) target;
                if (!facebookInterstitialAd.isAdLoaded()) {
                    AdFailureListener adListener = facebookInterstitialAd.callback;
                    if (adListener != null) {
                        adListener.onTimeout();
                        return;
                    }
                    return;
                }
                Handler handler4 = facebookInterstitialAd.timeoutHandler;
                if (handler4 != null) {
                    handler4.removeCallbacksAndMessages(null);
                    return;
                }
                return;
            case 21:
                MaxIronSourceInterstitial maxInterstitialAd = (MaxIronSourceInterstitial) target;
                if (!maxInterstitialAd.isAdLoaded()) {
                    AdFailureListener maxAdListener = maxInterstitialAd.callback;
                    if (maxAdListener != null) {
                        maxAdListener.onTimeout();
                        return;
                    }
                    return;
                }
                maxInterstitialAd.cancelTimeout();
                return;
            case 22:
                UnityInterstitial unityInterstitialAd = (UnityInterstitial) target;
                if (!unityInterstitialAd.adLoaded) {
                    if (unityInterstitialAd.callback != null) {
                        Log.d("MyInterAds", "run: Fb TimeOut");
                        unityInterstitialAd.callback.onTimeout();
                        return;
                    }
                    return;
                }
                Handler handler5 = unityInterstitialAd.timeoutHandler;
                if (handler5 != null) {
                    handler5.removeCallbacksAndMessages(null);
                    return;
                }
                return;
            case 23:
                // Actions 23 to 27 cover NativeAdapter entries that have not loaded in time. The
                // listener is asked for the next ad.
                AdMobNativeAd admobNativeAd = (AdMobNativeAd) target;
                // A loaded native ad, or one with no listener, ends the action without effect.
                if (!admobNativeAd.loaded && admobNativeAd.listener != null) {
                    admobNativeAd.listener.showNextAd();
                    return;
                }
                return;
            case 24:
                AppLovinNativeAd appLovinNativeAd = (AppLovinNativeAd) target;
                if (!appLovinNativeAd.loaded && appLovinNativeAd.listener != null) {
                    appLovinNativeAd.listener.showNextAd();
                    return;
                }
                return;
            case 25:
                MaxNativeAd maxNativeAd = (MaxNativeAd) target;
                if (!maxNativeAd.loaded && maxNativeAd.listener != null) {
                    maxNativeAd.listener.showNextAd();
                    return;
                }
                return;
            case 26:
                FacebookNativeAd facebookNativeAd = (FacebookNativeAd) target;
                if (!facebookNativeAd.loaded && facebookNativeAd.listener != null) {
                    facebookNativeAd.listener.showNextAd();
                    return;
                }
                return;
            case 27:
                IronSourceNativeAd ironSourceNativeAd = (IronSourceNativeAd) target;
                if (!ironSourceNativeAd.loaded && ironSourceNativeAd.listener != null) {
                    ironSourceNativeAd.listener.showNextAd();
                    return;
                }
                return;
            case 28:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) target;
                // For the AdMob app-open manager, "not loaded" means the ad field is still null;
                // there is no flag.
                if (appOpenAdManager.ad == null && appOpenAdManager.listener != null) {
                    Log.d("MyOpenAppAds", "run: Admob TimeOut");
                    appOpenAdManager.listener.onTimeout();
                    return;
                }
                return;
            default:
                // Every action above 28, and any negative one, lands here, so target must be a
                // MaxAppOpenManager.
                MaxAppOpenManager maxAppOpenAdManager = (MaxAppOpenManager) target;
                if (!maxAppOpenAdManager.loaded && maxAppOpenAdManager.listener != null) {
                    Log.d("MyOpenAppAds", "run: AppLovinOpen TimeOut");
                    maxAppOpenAdManager.listener.onTimeout();
                    return;
                }
                return;
        }
    }
}
