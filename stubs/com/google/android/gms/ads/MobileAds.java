// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms:play-services-ads, not served
// by any registry). initialize calls its listener back at once; no network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Set only by tests: every AdMob load (banner, interstitial, app-open, native) then fails. */
    public static boolean failLoads;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}
