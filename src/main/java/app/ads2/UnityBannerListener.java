/*
 * Reports Unity banner load results to one UnityBanner. Each result drops messages pending on its
 * handler, sets loaded, then calls displayAd on success or onAdClosed on failure. Click,
 * leave-application and shown events are ignored.
 */
package app.ads2;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public final class UnityBannerListener implements BannerView.IListener {

    public final UnityBanner banner;

    public UnityBannerListener(UnityBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onBannerLoaded(BannerView view) {
        // Removing pending messages first stops the DeferredTask posted by loadAd if it has not
        // yet run.
        if (banner.handler != null) {
            banner.handler.removeCallbacksAndMessages(null);
        }
        banner.loaded = true;
        if (banner.listener != null) {
            banner.listener.displayAd();
        }
    }

    @Override
    public void onBannerClick(BannerView view) {

    }

    @Override
    public void onBannerFailedToLoad(BannerView view, BannerErrorInfo errorInfo) {
        banner.loaded = false;
        if (banner.handler != null) {
            banner.handler.removeCallbacksAndMessages(null);
        }
        if (banner.listener != null) {
            banner.listener.onAdClosed();
        }
    }

    @Override
    public void onBannerLeftApplication(BannerView view) {

    }

    @Override
    public void onBannerShown(BannerView view) {

    }
}
