package app.openad;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import go.app.ailogomaker.MyApplication;

/**
 * The app's show callback of an AdMob app-open ad. When the ad closes or fails to show, the
 * manager forgets it (so it can load again) and the caller's listener is told.
 */
public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenAdManager owner;
    public final OpenAdListener callback;

    public AppOpenAdCallback(AppOpenAdManager owner, OpenAdListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Set only once the ad is on screen. finish clears it again on dismiss or on a show
        // failure.
        MyApplication.isAdShowing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        finish();
    }

    private void finish() {
        // ad, showing and loading are all reset before the listener is told, so by then the
        // manager can load a new ad.
        owner.ad = null;
        owner.showing = false;
        owner.loading = false;
        MyApplication.isAdShowing = false;
        if (callback != null) {
            callback.onAdFinished();
        }
    }
}
