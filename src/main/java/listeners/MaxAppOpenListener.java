package listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.openad.MaxAppOpenManager;
import app.openad.ShowCallback;
import go.app.ailogomaker.MyApplication;

/**
 * Events of a MAX app-open ad (kind 12). A load marks the manager loaded; a failed load only clears
 * the flag, because the manager's timeout (DeferredTask 29) moves the waterfall on. Closing the ad,
 * or failing to show it, tells the show callback (null while only loading).
 */
public final class MaxAppOpenListener implements MaxAdListener {
    public final int kind;
    public final MaxAppOpenManager owner;
    public final ShowCallback callback;

    public MaxAppOpenListener(int kind, MaxAppOpenManager owner, ShowCallback callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // The ad is stored before loaded turns true, so code that sees the flag also finds the ad.
        owner.ad = ad;
        owner.loaded = true;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        owner.loaded = false;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // This global flag stays true until finish clears it on hide or on display failure.
        MyApplication.isAdShowing = true;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        finish();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        finish();
    }

    /**
     * Clicks change no state.
     */
    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * Hidden and display-failed share this reset. The flags are cleared before onDismissed, so the
     * callback already sees no ad loaded or showing and can start a new load.
     */
    private void finish() {
        owner.showing = false;
        owner.loaded = false;
        MyApplication.isAdShowing = false;
        if (callback != null) {
            callback.onDismissed();
        }
    }
}
