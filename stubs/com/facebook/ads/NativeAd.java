// Stand-in for Facebook Audience Network's NativeAd (with the load-config types of NativeAdBase):
// loadAd reports loaded (or, with AudienceNetworkAds.failLoads, an error) on the next main-looper turn.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements Ad {
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public String getAdHeadline() {
        // The headline is a fixed text once loaded, and null before a load or after a failed one.
        return loaded ? "Stand-in native ad" : null;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder() {
            private NativeAdListener adListener;

            @Override
            public NativeAdLoadConfigBuilder withAdListener(NativeAdListener adListener) {
                this.adListener = adListener;
                return this;
            }

            @Override
            public NativeLoadAdConfig build() {
                final NativeAdListener configured = adListener;
                return new NativeLoadAdConfig() {
                    @Override
                    public NativeAdListener listener() {
                        return configured;
                    }
                };
            }
        };
    }

    public void loadAd(NativeLoadAdConfig config) {
        final NativeAdListener listener = config.listener();
        final boolean fail = AudienceNetworkAds.failLoads;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // This stub only ever calls onAdLoaded or onError and never calls
                // onMediaDownloaded.
                loaded = !fail;
                if (listener == null) {
                    return;
                }
                if (fail) {
                    listener.onError(NativeAd.this, new AdError(1001, "No fill"));
                } else {
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    public interface NativeAdLoadConfigBuilder {
        NativeAdLoadConfigBuilder withAdListener(NativeAdListener adListener);

        NativeLoadAdConfig build();
    }

    public interface NativeLoadAdConfig {
        /** Not SDK API: how the stand-in reads the listener back. */
        NativeAdListener listener();
    }
}
