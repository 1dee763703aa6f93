// Stand-in for the AppLovin SDK's AppLovinSdk (com.applovin:applovin-sdk, not served by any
// registry). initializeSdk calls its listener back at once; no network.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    /** Set only by tests: every AppLovin (non-MAX) load then fails. */
    public static boolean failLoads;
    /** Set only by tests: every AppLovin MAX load (interstitial, banner, app-open, native) then fails. */
    public static boolean failMaxLoads;

    private static AppLovinSdk instance;
    private final AppLovinAdService adService = new AppLovinAdService();

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
    }

    /**
     * Calls back at once; the real SDK calls back after initializing.
     */
    public void initializeSdk(SdkInitializationListener listener) {
        if (listener != null) {
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        }
    }

    public AppLovinAdService getAdService() {
        return adService;
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
