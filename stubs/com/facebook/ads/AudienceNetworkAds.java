// Stand-in for Facebook Audience Network's AudienceNetworkAds (com.facebook.android:audience-network-sdk,
// not served by any registry here). No network.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /** Set only by tests: every Audience Network load (interstitial, banner, native) then fails. */
    public static boolean failLoads;

    /**
     * Does nothing here; the real call starts the SDK.
     */
    public static void initialize(Context context) {
    }
}
