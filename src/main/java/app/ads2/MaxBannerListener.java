/*
 * Reports MAX banner load results to one AppLovinBanner. Success sets loaded and calls displayAd;
 * failure clears it and calls onAdClosed. Both call cancelTimeout first, which drops the pending
 * DeferredTask.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class MaxBannerListener implements MaxAdViewAdListener {

    public final AppLovinBanner banner;

    public MaxBannerListener(AppLovinBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        banner.loaded = true;
        banner.cancelTimeout();
        if (banner.listener != null) {
            banner.listener.displayAd();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        banner.loaded = false;
        banner.cancelTimeout();
        if (banner.listener != null) {
            banner.listener.onAdClosed();
        }
    }

    /**
     * Click, display, hide, expand and collapse events are ignored, as is a display failure; only
     * load results change state.
     */
    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {

    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }
}
