/*
 * Application subclass that tracks the most recently created or started activity, sets up
 * Firebase, Crashlytics collection and Remote Config in onCreate, and registers itself as a
 * process lifecycle observer. Each time the process comes to the foreground, onStart registers a
 * network callback once and initializes the IronSource, AppLovin, Unity, Audience Network and
 * AdMob SDKs. It may then show the app-open ad. onCreate fills remoteConfig and preferences, and
 * the activity callbacks fill currentActivity. onStart reads currentActivity, appOpenAd and
 * isAdShowing, and setUpdateKey needs onCreate to have run first.
 */
package go.app.ailogomaker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwner;
import androidx.multidex.MultiDex;

import app.ads.AppOpenWaterfall;
import app.dialog.callbacks.AdMobInitListener;
import app.dialog.callbacks.AppLovinInitListener;
import app.dialog.callbacks.UnityInitListener;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import ads.AdInitializer;

import network.NetworkUtils;

/**
 * Tracks the current activity through lifecycle callbacks; process-level onStart initializes ad
 * SDKs and may show the app-open ad.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Null until onCreate fetches the "firebase" Remote Config instance.
     */
    public static FirebaseRemoteConfig remoteConfig;
    /**
     * Set on activity creation and start and never cleared on destroy, so it keeps pointing at the
     * last activity that started.
     */
    public static Activity currentActivity;
    /**
     * When true, onStart skips the app-open ad.
     */
    public static boolean isAdShowing = false;
    /**
     * Private "MyPrefs" store assigned in onCreate; calling setUpdateKey before that throws
     * NullPointerException.
     */
    public static SharedPreferences preferences;
    /**
     * onStart shows the app-open ad only while this is non-null.
     */
    public static AppOpenWaterfall appOpenAd;
    /**
     * Stays non-null after the first registration, which keeps later onStart calls from
     * registering a second callback.
     */
    private k2.InternetCallback networkCallback;

    public static void setUpdateKey(boolean isUpdateKey){
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("isUpdateKey", isUpdateKey);
            // commit writes synchronously, so the flag is stored before the method returns; its
            // boolean result is ignored.
            editor.commit();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // Runs before onActivityStarted for a new activity; both assign the same field.
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {}

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {}

    @Override
    public void attachBaseContext(Context context) {
        // The base context must be attached before getApplicationInfo can be called below.
        super.attachBaseContext(context);
        // MultiDex installation
        Log.i("MultiDex", "Installing application");
        // From API 21 the runtime loads secondary dex files itself, so only a log line is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    // Returning here skips MultiDex.install, for example on a test context where
                    // getApplicationInfo throws.
                    return;
                }
                MultiDex.install(this);
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any install failure is rethrown unchecked, so application startup fails instead
                // of continuing with classes missing.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Registered before any activity exists so that the first activity sets currentActivity.
        registerActivityLifecycleCallbacks(this);

        AdInitializer.init();

        NetworkUtils.appContext = getApplicationContext();

        LifecycleOwner processOwner = ProcessLifecycleOwner.get();
        // The process owner calls onStart each time the app as a whole moves to the foreground.
        processOwner.getLifecycle().addObserver(this);

        // Must precede the FirebaseApp.getInstance() component lookups below.
        FirebaseApp.initializeApp(this);
        preferences = this.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        preferences.edit();

        // Throws if the Crashlytics component was not registered with the default app.
        FirebaseCrashlytics firebaseCrashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (firebaseCrashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        // Enables crash collection and stores the setting
        CrashlyticsCore crashlyticsCore = firebaseCrashlytics.core;
        // Fixed to TRUE, so each null test below takes the first branch: setInManifest becomes
        // false, collection is enabled, and true is stored under the preference key.
        Boolean enabled = Boolean.TRUE;
        DataCollectionArbiter arbiter = crashlyticsCore.dataCollectionArbiter;
        // Holding the arbiter lock keeps the flag, field and stored preference in step for other
        // code that also locks the arbiter.
        synchronized (arbiter) {
            if (enabled != null) {
                arbiter.setInManifest = false;
            }
            Boolean collectionEnabled;
            if (enabled != null) {
                collectionEnabled = enabled;
            } else {
                FirebaseApp firebaseApp = arbiter.firebaseApp;
                firebaseApp.checkNotDeleted();
                collectionEnabled = arbiter.getDataCollectionValueFromManifest(firebaseApp.applicationContext);
            }
            arbiter.crashlyticsDataCollectionEnabled = collectionEnabled;
            SharedPreferences.Editor arbiterEditor = arbiter.sharedPreferences.edit();
            if (enabled != null) {
                arbiterEditor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                arbiterEditor.remove("firebase_crashlytics_collection_enabled");
            }
            // apply writes the preference asynchronously.
            arbiterEditor.apply();
            // Completes the pending task once when collection is enabled, guarded by taskResolved; otherwise
            // swaps in a fresh task so waiters block again.
            synchronized (arbiter.taskLock) {
                if (arbiter.isAutomaticDataCollectionEnabled()) {
                    if (!arbiter.taskResolved) {
                        arbiter.dataCollectionEnabledTask.trySetResult(null);
                        arbiter.taskResolved = true;
                    }
                } else if (arbiter.taskResolved) {
                    arbiter.dataCollectionEnabledTask = new TaskCompletionSource<>();
                    arbiter.taskResolved = false;
                }
            }
        }

        remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase");
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // 3600 seconds means cached values are refetched at most once an hour.
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings(settingsBuilder);
        // Settings are applied asynchronously on the remote config's executor.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings);

        processOwner.getLifecycle().addObserver(this);
    }

    /**
     * Runs on every foreground transition, so the SDK initialization calls below repeat each time,
     * not just once.
     */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkRequest netReq = new NetworkRequest.Builder().
                addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
        // The network callback is registered once, and only when the connectivity service exists.
        if (cm != null && networkCallback == null) {
            // The callback is built from this application and the value 4.
            networkCallback = new k2.InternetCallback(this,4);
            cm.registerNetworkCallback(netReq, networkCallback);

        }
        // The advertiser ID returned here becomes the IronSource user ID on the next lines.
        String advertiserId = IronSource.getAdvertiserId(this.getApplicationContext());

        // Enables client-side callbacks in the shared SupersonicConfig object before
        // IronSource.init runs.
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
        IronSource.setUserId(advertiserId);
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");

        // The mediation provider is set on the AppLovin instance before initializeSdk is called on
        // it.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.getInstance( this ).initializeSdk( new AppLovinInitListener() );

        // The third argument false turns Unity Ads test mode off.
        UnityAds.initialize(getApplicationContext(), "YOUR_UNITY_GAME_ID", false,new UnityInitListener());

        AudienceNetworkAds.initialize(this);

        MobileAds.initialize(this, new AdMobInitListener());

        // Shows the app-open ad only when online, a waterfall exists, no ad is showing, and the
        // current activity is none of the listed activities; names are matched by substring.
        if (NetworkUtils.isConnected()) {
            if(appOpenAd!=null) {
                // An ad that is already on screen is not shown again.
                if (!appOpenAd.current.isShowing()) {
                    // getLocalClassName strips the app's own package prefix, so activities from
                    // libraries come back with full names, which is why full names appear in the
                    // checks.
                    if (!currentActivity.getLocalClassName().contains("com.nabinbhandari.android.permissions.PermissionsActivity") &&
                            !currentActivity.getLocalClassName().contains("SplashScreen") &&
                            !currentActivity.getLocalClassName().contains("com.google.android.gms.ads.AdActivity") &&
                            !currentActivity.getLocalClassName().contains("com.facebook.ads.AudienceNetworkActivity") &&
                            !currentActivity.getLocalClassName().contains("com.applovin.adview.AppLovinFullscreenActivity") &&
                            !currentActivity.getLocalClassName().contains("com.unity3d.services.ads.adunit.AdUnitActivity") &&
                            !currentActivity.getLocalClassName().contains("com.ironsource.sdk.controller.InterstitialActivity") &&
                            !isAdShowing) {
                        appOpenAd.showAd(null, false);
                    }
                }
            }
        }

    }

}
