// Stand-in for Facebook Audience Network's AdView: a banner that is a plain placeholder showing "Ad".
// loadAd reports loaded (or, with AudienceNetworkAds.failLoads, an error) on the next main-looper turn.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdView extends RelativeLayout implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.BLACK);
        label.setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        // The placement id is ignored, and AdSize only sets a minimum height in pixels:
        // BANNER_HEIGHT_50 at density 2.0 gives round(50 × 2.0) = 100 px.
        setMinimumHeight(Math.round(adSize.height * context.getResources().getDisplayMetrics().density));
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder() {
            private AdListener adListener;

            @Override
            public AdViewLoadConfigBuilder withAdListener(AdListener adListener) {
                this.adListener = adListener;
                return this;
            }

            @Override
            public AdViewLoadConfig build() {
                final AdListener configured = adListener;
                return new AdViewLoadConfig() {
                    @Override
                    public AdListener listener() {
                        return configured;
                    }
                };
            }
        };
    }

    public void loadAd(AdViewLoadConfig config) {
        // listener() is this stub's own hook: the listener is read from the config when loadAd is
        // called, and failLoads is read at that moment too.
        final AdListener listener = config.listener();
        final boolean fail = AudienceNetworkAds.failLoads;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (fail) {
                    // A failing load always reports code 1001 with "No fill"; no other error is
                    // ever produced here.
                    listener.onError(AdView.this, new AdError(1001, "No fill"));
                } else {
                    listener.onAdLoaded(AdView.this);
                }
            }
        });
    }

    public interface AdViewLoadConfigBuilder {
        AdViewLoadConfigBuilder withAdListener(AdListener adListener);

        AdViewLoadConfig build();
    }

    public interface AdViewLoadConfig {
        /** Not SDK API: how the stand-in reads the listener back. */
        AdListener listener();
    }
}
