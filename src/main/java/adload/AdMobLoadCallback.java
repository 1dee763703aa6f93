/*
 * Stores a successfully loaded AdMob interstitial on its owner and attaches the show callback, so
 * the owner's interstitialAd, adLoaded, timeoutHandler, callback and listener fields are the state
 * both sides share. A load, whether it succeeds or fails, cancels the owner's pending timeout, and
 * only a failure to load or show reports onAdFailed.
 */
package adload;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.interstitial.AdMobInterstitial;
import go.app.ailogomaker.MyApplication;

/**
 * Load result of an AdMobInterstitial (kind 2). A loaded ad gets a show callback: closing it, or
 * failing to show it, runs the owner's next action so the user moves on.
 */
public final class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final AdMobInterstitial owner;
    public final int kind;

    public AdMobLoadCallback(AdMobInterstitial owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The owner keeps the ad object to show it later, and adLoaded tells its callers the entry
        // is ready.
        owner.interstitialAd = interstitialAd;
        owner.adLoaded = true;
        if (owner.timeoutHandler != null) {
            // Passing null removes every pending message on this handler, so the load timeout can
            // no longer fire onTimeout after a successful load.
            owner.timeoutHandler.removeCallbacksAndMessages(null);
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // isAdShowing is a process-wide flag, and both close paths below reset it to
                // false.
                MyApplication.isAdShowing = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // An AdMob interstitial shows once, so the entry counts as not loaded afterwards.
                MyApplication.isAdShowing = false;
                owner.adLoaded = false;
                owner.interstitialAd = null;
                if (owner.listener != null) {
                    owner.listener.onNextAction();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show clears the entry like a dismissal does, reports the failure to the
                // waterfall callback, and still runs the next action so the flow continues.
                MyApplication.isAdShowing = false;
                owner.adLoaded = false;
                owner.interstitialAd = null;
                if (owner.callback != null) {
                    owner.callback.onAdFailed();
                }
                if (owner.listener != null) {
                    owner.listener.onNextAction();
                }
            }
        });
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load only clears adLoaded and leaves interstitialAd as it was.
        owner.adLoaded = false;
        if (owner.timeoutHandler != null) {
            owner.timeoutHandler.removeCallbacksAndMessages(null);
        }
        if (owner.callback != null) {
            owner.callback.onAdFailed();
        }
    }
}
