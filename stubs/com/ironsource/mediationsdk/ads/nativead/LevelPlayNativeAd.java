// Stand-in for IronSource's LevelPlayNativeAd and its Builder: loadAd reports loaded (or, with
// IronSource.failLoads, failed) on the next main-looper turn.
package com.ironsource.mediationsdk.ads.nativead;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.ads.nativead.interfaces.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

public class LevelPlayNativeAd {
    private final LevelPlayNativeAdListener listener;
    private boolean loaded;

    LevelPlayNativeAd(Builder builder) {
        this.listener = builder.listener;
    }

    public String getTitle() {
        // Gives a fixed title after a successful load and null otherwise, where LevelPlay returns
        // the served ad's own title.
        return loaded ? "Stand-in native ad" : null;
    }

    public void loadAd() {
        final boolean fail = IronSource.failLoads;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = !fail;
                if (listener == null) {
                    return;
                }
                if (fail) {
                    listener.onAdLoadFailed(LevelPlayNativeAd.this, new IronSourceError(509, "No fill"));
                } else {
                    listener.onAdLoaded(LevelPlayNativeAd.this, new AdInfo());
                }
            }
        });
    }

    public static class Builder {
        LevelPlayNativeAdListener listener;

        public Builder withListener(LevelPlayNativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LevelPlayNativeAd build() {
            return new LevelPlayNativeAd(this);
        }
    }

    /** An SDK-internal static that a fragment's lambda calls (no job reaches it). */
    public static void d(LevelPlayNativeAd ad) {
    }
}
