package listeners;

import adcallback.AdFailureListener;

import app.ads.AdManager;
import app.ads.AppOpenWaterfall;

/**
 * Kind 11: the splash's listener of its first app-open entry. When that entry fails or times out,
 * the app-open waterfall moves to its next entry (as WaterfallListener kind 3 does) and the splash
 * interstitial starts loading as the fallback, once.
 */
public final class SplashAppOpenListener implements AdFailureListener {
    public final int kind;
    public final AppOpenWaterfall waterfall;
    public final AdManager interstitials;
    public boolean fallbackStarted;

    public SplashAppOpenListener(int kind, AppOpenWaterfall waterfall, AdManager interstitials) {
        this.kind = kind;
        this.waterfall = waterfall;
        this.interstitials = interstitials;
    }

    @Override
    public void onAdFailed() {
        // The index advances even past the end. With 2 entries, the first failure loads entry 1,
        // and a second failure gives index 2, so nothing more loads.
        waterfall.index += 1;
        if (waterfall.index < waterfall.ads.size()) {
            waterfall.loadCurrent();
        }
        // fallbackStarted makes the interstitial load only once, however many entries fail. A null
        // manager skips the fallback.
        if (!fallbackStarted && interstitials != null) {
            fallbackStarted = true;
            interstitials.loadCurrent();
        }
    }

    @Override
    public void onTimeout() {
        // A timeout is handled exactly like a failure.
        onAdFailed();
    }
}
