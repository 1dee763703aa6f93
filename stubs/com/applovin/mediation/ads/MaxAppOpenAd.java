// Stand-in for AppLovin MAX's MaxAppOpenAd: loads and shows as MaxFullscreenAd says.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxAppOpenAd extends MaxFullscreenAd {

    public MaxAppOpenAd(String adUnitId, Activity activity) {
        super(adUnitId);
    }
}
