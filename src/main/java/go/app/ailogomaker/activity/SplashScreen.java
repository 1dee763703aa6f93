/*
 * Shows the splash layout and records whether the next screen is the first-run language screen or
 * the main screen. When a network is available and ads are enabled, it starts loading the first
 * entry of an app-open ad waterfall. Two SplashRunnable instances, told apart by code 0 and 1,
 * share this activity and one Handler: code 1 fires after one second and code 0 after seven. The
 * static appOpenAd is also read by showAppOpenAd and stored into MyApplication, so the loaded ad
 * can be shown later from elsewhere.
 */
package go.app.ailogomaker.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import go.app.ailogomaker.MyApplication;
import go.app.ailogomaker.R;
import go.app.ailogomaker.addata.model.AdScreenItem;
import go.app.ailogomaker.addata.model.AdmobAdUnitId;
import go.app.ailogomaker.addata.model.AppData;
import go.app.ailogomaker.addata.model.AppLovinAdUnitId;
import go.app.ailogomaker.addata.model.AppLovinMaxAdUnitId;
import go.app.ailogomaker.addata.model.FacebookAdUnitId;
import go.app.ailogomaker.addata.model.IronSourceAdUnitId;
import go.app.ailogomaker.addata.model.UnityAdUnitId;

import network.NetworkUtils;
import ads.AdInitializer;
import config.AppConfig;
import app.ads.AdManager;
import app.ads.AppOpenWaterfall;
import app.openad.AppOpenAdapter;
import listeners.SplashAppOpenListener;
import layouts.LayoutBinding;

/**
 * Launch screen. It picks the next screen, may start an app-open ad load, and schedules two
 * delayed runnables on the same handler.
 */
public class SplashScreen extends BaseActivity {

    //variable declarations
    public LayoutBinding binding;

    /**
     * Chosen by API level in onCreate; this class only assigns the array.
     */
    public String[] permissions;
    /**
     * Created in onCreate before either runnable is posted to it.
     */
    public Handler handler;
    /**
     * Posted with a 7000 ms delay in onCreate.
     */
    public final SplashRunnable timeoutRunnable = new SplashRunnable(this, 0);
    /**
     * Posted with a 1000 ms delay at the end of onCreate's success path.
     */
    public final SplashRunnable finishRunnable = new SplashRunnable(this, 1);
    public AdManager adManager;
    /**
     * Assigned only when a network is available at launch. It can therefore be null, or still hold
     * a waterfall from an earlier launch in the same process.
     */
    public static AppOpenWaterfall appOpenAd;
    /**
     * Screen to open after the splash, chosen from the first-run preference.
     */
    public Intent nextIntent;

    /**
     * Shows the current app-open ad only if it exists, is not already showing, no other ad is up
     * (MyApplication.isAdShowing), and it has finished loading. Otherwise it returns without
     * showing anything and without using intent.
     */
    public static void showAppOpenAd(Intent intent) {
        if (appOpenAd != null && !appOpenAd.current.isShowing() && !MyApplication.isAdShowing) {
            if (appOpenAd.current.isAdLoaded()) {
                appOpenAd.showAd(intent, true);
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Keeps the display awake while the splash waits on its timers and the ad load.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_splash_screen, null, false);
        //id of the view looked up last, reported if it is missing
        int missingId = R.id.appLoader;
        // Each required view is looked up in turn. The first one not found stops the chain, and
        // its id, left in missingId, is reported by the exception at the end.
        LottieAnimationView appLoader = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.appLoader);
        if (appLoader != null) {
            missingId = R.id.img_bg;
            ImageView imgBg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.img_bg);
            if (imgBg != null) {
                missingId = R.id.img_bg1;
                ImageView imgBg1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.img_bg1);
                if (imgBg1 != null) {
                    missingId = R.id.img_getStarted;
                    ImageView imgGetStarted = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.img_getStarted);
                    if (imgGetStarted != null) {
                        missingId = R.id.img_next;
                        ImageView imgNext = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.img_next);
                        if (imgNext != null) {
                            missingId = R.id.rlayout_getStarted;
                            RelativeLayout rlayoutGetStarted = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rlayout_getStarted);
                            if (rlayoutGetStarted != null) {
                                missingId = R.id.rlayout_next;
                                RelativeLayout rlayoutNext = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rlayout_next);
                                if (rlayoutNext != null) {
                                    missingId = R.id.rlayout_splash;
                                    RelativeLayout rlayoutSplash = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rlayout_splash);
                                    if (rlayoutSplash != null) {
                                        binding = new LayoutBinding((RelativeLayout) rootView, appLoader, imgBg, imgBg1,
                                                imgGetStarted, imgNext, rlayoutGetStarted, rlayoutNext, rlayoutSplash, 11);
                                        setContentView((RelativeLayout) binding.root);

                                        // Ad setup runs before any ad object below is created.
                                        AdInitializer.initialize();


                                        //init other variables
                                        handler = new Handler();
                                        // API 33 and up lists camera, the three granular media
                                        // permissions and notifications. API 29 to 32 lists read
                                        // storage and camera. API 28 and below adds write storage.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS};
                                        } else {
                                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                                permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                                            } else {
                                                permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                                            }
                                        }


                                        //check whether the application is launched for the first time, if yes then the next screen is the language selection, otherwise the main activity
                                        SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                                        // A missing key defaults to true, so a fresh install
                                        // counts as a first launch. The flag is cleared at once,
                                        // so only one launch gets the language screen even if the
                                        // user leaves the splash early.
                                        boolean first = prefs.getBoolean("pref_first_time", true);
                                        if (first) {
                                            nextIntent = new Intent(this, DiffLanguageActivity.class);
                                            SharedPreferences.Editor editor = prefs.edit();
                                            editor.putBoolean("pref_first_time", false);
                                            // apply updates the in-memory preferences at once and
                                            // writes to disk in the background.
                                            editor.apply();
                                        } else {
                                            nextIntent = new Intent(this, MainActivity.class);
                                        }


                                        //click listeners
                                        ((RelativeLayout) binding.rlayoutSplash).setVisibility(View.VISIBLE);
                                        ((RelativeLayout) binding.rlayoutNext).setVisibility(View.GONE);
                                        ((RelativeLayout) binding.rlayoutGetStarted).setVisibility(View.GONE);

                                        ((ImageView) binding.imgNext).setOnClickListener(new SplashClickListener(this, 0));
                                        ((ImageView) binding.imgGetStarted).setOnClickListener(new SplashClickListener(this, 1));

                                        // The seven-second timeout is posted before any ad setup,
                                        // so it is scheduled whether or not a network is found.
                                        handler.postDelayed(timeoutRunnable, 7000);


                                        AppData data = new AppData(null);


                                        //load admob fullscreen ad
                                        AdScreenItem adScreenItem;
                                        AdmobAdUnitId admobAdUnitId;
                                        AppLovinAdUnitId appLovinAdUnitId;
                                        AppLovinMaxAdUnitId appLovinMaxAdUnitId;
                                        FacebookAdUnitId facebookAdUnitId;
                                        IronSourceAdUnitId ironSourceAdUnitId;
                                        UnityAdUnitId unityAdUnitId;


                                        // Each network entry gets a key string and an enable flag.
                                        // The one given Boolean false is switched off and the rest
                                        // are on, and the whole item is handed to the AdManager
                                        // below.
                                        adScreenItem = new AdScreenItem();
                                        admobAdUnitId = new AdmobAdUnitId();
                                        admobAdUnitId.setAdKey("YOUR_ADMOB_AD_UNIT_ID");
                                        admobAdUnitId.setKeyEnable(Boolean.valueOf(true));
                                        adScreenItem.setAdmobAdUnitId(admobAdUnitId);

                                        appLovinMaxAdUnitId = new AppLovinMaxAdUnitId();
                                        appLovinMaxAdUnitId.setAdKey("YOUR_APPLOVIN_AD_UNIT_ID");
                                        appLovinMaxAdUnitId.setKeyEnable(Boolean.valueOf(true));
                                        adScreenItem.setAppLovinMaxAdUnitId(appLovinMaxAdUnitId);

                                        appLovinAdUnitId = new AppLovinAdUnitId();
                                        appLovinAdUnitId.setAdKey("YOUR_APPLOVIN_AD_UNIT_ID");
                                        appLovinAdUnitId.setKeyEnable(Boolean.valueOf(true));
                                        adScreenItem.setAppLovinAdUnitId(appLovinAdUnitId);

                                        facebookAdUnitId = new FacebookAdUnitId();
                                        facebookAdUnitId.setAdKey("YOUR_FACEBOOK_PLACEMENT_ID");
                                        facebookAdUnitId.setKeyEnable(Boolean.valueOf(true));
                                        adScreenItem.setFacebookAdUnitId(facebookAdUnitId);

                                        ironSourceAdUnitId = new IronSourceAdUnitId();
                                        ironSourceAdUnitId.setAdKey("admobAdUnitId");
                                        ironSourceAdUnitId.setKeyEnable(Boolean.valueOf(false));
                                        adScreenItem.setIronAdIdUnit(ironSourceAdUnitId);

                                        unityAdUnitId = new UnityAdUnitId();
                                        unityAdUnitId.setAdKey("Interstitial_Android");
                                        unityAdUnitId.setKeyEnable(Boolean.valueOf(true));
                                        adScreenItem.setUnityAdUnitId(unityAdUnitId);


                                        // With no network, neither the waterfall nor the manager
                                        // is built, and only the two posted runnables run.
                                        if (NetworkUtils.isNetworkAvailable()) {
                                            appOpenAd = new AppOpenWaterfall(this, AppConfig.appOpenPriorityList, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
                                            adManager = new AdManager(this, AppConfig.appOpenPriorityList, adScreenItem);


                                            // Only the entry at the waterfall's current index is
                                            // loaded, and only while that index is below the list
                                            // size and AppConfig.adsEnabled is true. For example,
                                            // an index equal to the size means nothing is loaded
                                            // and MyApplication.appOpenAd is left unchanged.
                                            if (appOpenAd.index < appOpenAd.ads.size() && AppConfig.adsEnabled) {
                                                appOpenAd.current = (AppOpenAdapter) appOpenAd.ads.get(appOpenAd.index);
                                                // The load is limited to 5000 ms, which ends before
                                                // the 7000 ms timeout posted earlier.
                                                appOpenAd.current.setLoadTimeout(5000);
                                                // The listener is built with code 11, the waterfall
                                                // and the manager, so load results can act on both.
                                                appOpenAd.current.setListener(new SplashAppOpenListener(11, appOpenAd, adManager));
                                                appOpenAd.current.loadAd();
                                                // MyApplication may show this waterfall's ad when the app comes back to the foreground.
                                                MyApplication.appOpenAd = appOpenAd;
                                            }

                                        }


                                        // Posted last, one second out, so it is due well before
                                        // the seven-second timeout.
                                        handler.postDelayed(finishRunnable, 1000);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the resource name of missingId tells which view is
        // absent from the layout.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
