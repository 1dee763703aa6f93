// Stand-in for IronSource (LevelPlay) mediation's IronSource (com.ironsource.sdk:mediationsdk, not
// served by any registry here). Interstitial and banner loads report ready/loaded (or, with
// failLoads, failed) on the next main-looper turn; showInterstitial reports opened, shown, then
// closed. No network.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class IronSource {

    /** Set only by tests: every IronSource load (interstitial, banner, native) then fails. */
    public static boolean failLoads;

    private static LevelPlayInterstitialListener interstitialListener;
    private static boolean interstitialReady;

    /** A fixed, locally made id: the stand-in reads no device advertising id. */
    public static String getAdvertiserId(Context context) {
        return "00000000-0000-0000-0000-000000000000";
    }

    public static void setUserId(String userId) {
    }

    public static void init(Context context, String appKey) {
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void loadInterstitial() {
        final boolean fail = failLoads;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                interstitialReady = !fail;
                LevelPlayInterstitialListener listener = interstitialListener;
                if (listener == null) {
                    return;
                }
                if (fail) {
                    listener.onAdLoadFailed(new IronSourceError(509, "No fill"));
                } else {
                    listener.onAdReady(new AdInfo());
                }
            }
        });
    }

    public static void showInterstitial(String placementName) {
        // Not ready: returns with no callback here; IronSource reports onAdShowFailed.
        if (!interstitialReady) {
            return;
        }
        interstitialReady = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LevelPlayInterstitialListener listener = interstitialListener;
                if (listener != null) {
                    AdInfo info = new AdInfo();
                    listener.onAdOpened(info);
                    listener.onAdShowSucceeded(info);
                    listener.onAdClosed(info);
                }
            }
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        banner.load(failLoads);
    }
}
