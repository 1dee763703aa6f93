package listeners;

import adcallback.AdListener2;

import app.ads.AdManager;
import app.ads.AppOpenWaterfall;

/**
 * Kind 11: the splash's listener of its first app-open entry. When that entry fails or times out,
 * the app-open waterfall moves to its next entry (as DispatchTask kind 3 does) and the splash
 * interstitial starts loading as the fallback, once.
 */
public final class FontItemBinding implements AdListener2 {
    public final int kind;
    public final AppOpenWaterfall waterfall;
    public final AdManager adRequest;
    public boolean fallbackStarted;

    public FontItemBinding(int kind, AppOpenWaterfall waterfall, AdManager adRequest) {
        this.kind = kind;
        this.waterfall = waterfall;
        this.adRequest = adRequest;
    }

    @Override
    public void onAdFailed() {
        waterfall.index += 1;
        if (waterfall.index < waterfall.ads.size()) {
            waterfall.loadCurrent();
        }
        if (!fallbackStarted && adRequest != null) {
            fallbackStarted = true;
            adRequest.loadCurrent();
        }
    }

    @Override
    public void onTimeout() {
        onAdFailed();
    }
}
