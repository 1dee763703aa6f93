package adlisteners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads2.AdMobBanner;

/**
 * Load result of an AdMobBanner (kind 2): loaded shows it, failed moves the banner waterfall on.
 * Both cancel the banner's load timeout.
 */
public final class AdMobBannerListener extends AdListener {
    public final AdMobBanner banner;
    public final int kind;

    public AdMobBannerListener(AdMobBanner banner, int kind) {
        this.banner = banner;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        banner.loaded = true;
        if (banner.handler != null) {
            // A null token clears every pending post on this handler, so the load timeout cannot
            // fire after a result.
            banner.handler.removeCallbacksAndMessages(null);
        }
        if (banner.listener != null) {
            banner.listener.displayAd();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        banner.loaded = false;
        if (banner.handler != null) {
            banner.handler.removeCallbacksAndMessages(null);
        }
        if (banner.listener != null) {
            // A failed load reports through onAdClosed(), which moves the banner waterfall on to
            // its next entry.
            banner.listener.onAdClosed();
        }
    }
}
