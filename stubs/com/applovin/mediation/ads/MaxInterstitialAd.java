// Stand-in for AppLovin MAX's MaxInterstitialAd: loads and shows as MaxFullscreenAd says.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd extends MaxFullscreenAd {

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId);
    }
}
