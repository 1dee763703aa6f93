// What the stand-ins for AppLovin MAX's MaxInterstitialAd and MaxAppOpenAd share: loadAd reports loaded (or, with
// AppLovinSdk.failMaxLoads, failed) on the next main-looper turn; showAd reports displayed, then hidden.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

abstract class MaxFullscreenAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fail = AppLovinSdk.failMaxLoads;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // ready changes only inside the posted task, so isReady stays false until the main
                // looper has run it.
                ready = !fail;
                if (listener == null) {
                    return;
                }
                if (fail) {
                    listener.onAdLoadFailed(adUnitId, new MaxError() {
                    });
                } else {
                    listener.onAdLoaded(new MaxAd() {
                    });
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * A successful load allows one show: ready is cleared before posting, so a second showAd does
     * nothing until the next loadAd succeeds.
     */
    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    MaxAd ad = new MaxAd() {
                    };
                    // Displayed and hidden arrive together on one turn, with no time on screen in
                    // between.
                    listener.onAdDisplayed(ad);
                    listener.onAdHidden(ad);
                }
            }
        });
    }
}
