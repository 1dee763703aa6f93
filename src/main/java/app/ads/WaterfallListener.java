package app.ads;

import adcallback.AdFailureListener;
import ads.interstitial.InterstitialAdapter;
import config.AppConfig;

public final class WaterfallListener implements AdFailureListener {

    public final int kind; // 0, 2 : AdController, 1 : AdManager, 3 : AppOpenWaterfall
    public final Object target;
    // Each load gets its own listener, so a failure reported after that load's timeout (or a second
    // failure) must not move the waterfall again.
    private boolean failureReported;

    /**
     * The handlers cast target without checks, so target's type must match kind.
     */
    public WaterfallListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailed() {
        if (failureReported) {
            return;
        }
        failureReported = true;
        // Kind 1 advances an AdManager, and every other kind casts target to
        // AppOpenWaterfall. So kinds 0 and 2 must never receive failure callbacks.
        switch (kind) {
            case 1 :
                AdManager manager = (AdManager) target;
                // With adsEnabled off or index past the end, the failure is dropped and nothing
                // reloads.
                if (manager.index < manager.ads.size() && AppConfig.adsEnabled) {
                    InterstitialAdapter ad = (InterstitialAdapter) manager.ads.get(manager.index);
                    // If the current ad is already loaded, the failure only marks the manager
                    // finished. Otherwise the next ad is tried.
                    if (ad.isAdLoaded()) {
                        if (!manager.finished) {
                            manager.finished = true;
                        }
                    } else {
                        manager.index += 1;
                        manager.loadCurrent();
                    }
                }
                break;
            default :
                AppOpenWaterfall waterfall = (AppOpenWaterfall) target;
                // index is raised before the bound check. After the last entry fails it equals
                // ads.size(), and the waterfall's next call wraps it to 0.
                waterfall.index += 1;
                // Past the end nothing more is loaded, and index stays past the end.
                if (waterfall.index < waterfall.ads.size()) {
                    waterfall.loadCurrent();
                }
                break;
        }
    }

    /**
     * A timeout moves the waterfall on just as a failure does.
     */
    @Override
    public final void onTimeout() {
        onAdFailed();
    }

    public final void showNextAd() {
        // Valid only when target is an AdController, as with kinds 0 and 2.
        AdController controller = (AdController) target;
        controller.showCurrentAd();
    }

    /**
     * A close is handled like showNextAd, so this also needs target to be an AdController.
     */
    public final void onAdClosed() {
        AdController controller = (AdController) target;
        controller.showCurrentAd();
    }

    public final void displayAd() {
        switch (kind) {
            case 0 :
                AdController controller = (AdController) target;
                // Kind 0 first passes display on to the listener held in controller.nativeAd, then
                // displays the controller. The cast throws if nativeAd holds anything else.
                WaterfallListener next = (WaterfallListener) (Object) controller.nativeAd;
                if (next != null) {
                    next.displayAd();
                }
                controller.displayAd();
                break;
            default :
                AdController owner = (AdController) target;
                owner.displayAd();
                break;
        }
    }
}
