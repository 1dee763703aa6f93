/*
 * Reports Facebook banner load results to one FacebookBanner. Each result sets loaded and drops
 * messages pending on its handler, including the DeferredTask posted by loadAd. It then calls
 * displayAd on success or onAdClosed on error. Clicks and impressions are ignored.
 */
package app.ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public final class FacebookAdListener implements com.facebook.ads.AdListener {

    public final FacebookBanner banner;

    public FacebookAdListener(FacebookBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        banner.loaded = false;
        if (banner.handler != null) {
            banner.handler.removeCallbacksAndMessages(null);
        }
        if (banner.listener != null) {
            banner.listener.onAdClosed();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        banner.loaded = true;
        if (banner.handler != null) {
            banner.handler.removeCallbacksAndMessages(null);
        }
        if (banner.listener != null) {
            banner.listener.displayAd();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
