// Stand-in for AppLovin MAX's MaxAdView: a banner that is a plain placeholder showing "Ad". loadAd
// reports loaded (or, with AppLovinSdk.failMaxLoads, failed) on the next main-looper turn.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends RelativeLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.BLACK);
        label.setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is fetched and no refresh is scheduled; failMaxLoads is read when loadAd is called,
     * so a test that changes it afterwards still gets the earlier outcome, and the listener is
     * read only when the posted task runs.
     */
    public void loadAd() {
        final boolean fail = AppLovinSdk.failMaxLoads;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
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
}
