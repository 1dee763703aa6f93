// Stand-in for Unity Ads' UnityAds (com.unity3d.ads:unity-ads, not served by any registry here).
// initialize calls its listener back at once; load reports loaded (or, with failLoads, failed) on
// the next main-looper turn; show reports started, then completed. No network.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {

    /** Set only by tests: every Unity load (interstitial, banner) then fails. */
    public static boolean failLoads;

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        // Calls back before initialize returns; Unity Ads calls back later, once set up.
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }

    public static void load(final String placementId, final IUnityAdsLoadListener listener) {
        final boolean fail = failLoads;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (fail) {
                    listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
                } else {
                    listener.onUnityAdsAdLoaded(placementId);
                }
            }
        });
    }

    /**
     * Succeeds even with no prior load; Unity Ads reports a show failure then.
     */
    public static void show(Activity activity, final String placementId, UnityAdsShowOptions showOptions, final IUnityAdsShowListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onUnityAdsShowStart(placementId);
                    listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
                }
            }
        });
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }

    public enum UnityAdsLoadError {
        NO_FILL
    }

    public enum UnityAdsShowError {
        INTERNAL_ERROR
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }
}
