// Stand-in for Facebook Audience Network's InterstitialAd: loadAd reports loaded (or, with
// AudienceNetworkAds.failLoads, an error) on the next main-looper turn; show reports displayed, then
// dismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private boolean loaded;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder() {
            private InterstitialAdListener adListener;

            @Override
            public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
                this.adListener = adListener;
                return this;
            }

            @Override
            public InterstitialLoadAdConfig build() {
                final InterstitialAdListener configured = adListener;
                return new InterstitialLoadAdConfig() {
                    @Override
                    public InterstitialAdListener listener() {
                        return configured;
                    }
                };
            }
        };
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        // The listener from the latest load is kept, and show later reports to that one.
        this.listener = config.listener();
        final boolean fail = AudienceNetworkAds.failLoads;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // loaded becomes true only when the posted task runs, so isAdLoaded right after
                // loadAd is still false.
                loaded = !fail;
                if (listener == null) {
                    return;
                }
                if (fail) {
                    listener.onError(InterstitialAd.this, new AdError(1001, "No fill"));
                } else {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    /**
     * show returns false without posting anything if no load has succeeded, and each successful
     * load allows just one show.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // Displayed and dismissed are sent one after the other on a single main-looper
                    // turn; the user never has to close anything.
                    listener.onInterstitialDisplayed(InterstitialAd.this);
                    listener.onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
        return true;
    }

    public interface InterstitialAdLoadConfigBuilder {
        InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener adListener);

        InterstitialLoadAdConfig build();
    }

    public interface InterstitialLoadAdConfig {
        /** Not SDK API: how the stand-in reads the listener back. */
        InterstitialAdListener listener();
    }
}
