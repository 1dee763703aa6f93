// Stand-in for AppLovin MAX's MaxNativeAdLoader: loadAd hands a placeholder MaxNativeAdView to the
// listener (or, with AppLovinSdk.failMaxLoads, reports failure) on the next main-looper turn.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fail = AppLovinSdk.failMaxLoads;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (fail) {
                    listener.onNativeAdLoadFailed(adUnitId, new MaxError() {
                    });
                } else {
                    // The view handed over is a grey "Ad" placeholder rather than a rendered
                    // native ad, and each successful load builds a fresh one.
                    listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd() {
                    });
                }
            }
        });
    }
}
