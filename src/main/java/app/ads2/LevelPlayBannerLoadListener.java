/*
 * Every load outcome sets the IronSourceBanner's shared loaded flag and clears its handler before
 * telling the banner's listener. A successful load calls displayAd, and a failed one calls
 * onAdClosed so the banner waterfall can try its next entry. The click, leave and screen callbacks
 * do nothing.
 */
package app.ads2;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;


/**
 * The app's LevelPlay banner listener. Kind 0: load result of an IronSourceBanner; loaded shows
 * it, failed moves the banner waterfall on.
 */
public final class LevelPlayBannerLoadListener implements LevelPlayBannerListener {
    public final IronSourceBanner banner;
    public final int kind;

    public LevelPlayBannerLoadListener(IronSourceBanner banner, int kind) {
        this.banner = banner;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        banner.loaded = true;
        if (banner.handler != null) {
            // Passing null removes everything pending on the banner's handler, including its load
            // timeout, so a late timeout cannot override this result.
            banner.handler.removeCallbacksAndMessages(null);
        }
        if (banner.listener != null) {
            banner.listener.displayAd();
        }
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
        banner.loaded = false;
        if (banner.handler != null) {
            banner.handler.removeCallbacksAndMessages(null);
        }
        if (banner.listener != null) {
            // onAdClosed is the signal the listener uses to move on after a failure.
            banner.listener.onAdClosed();
        }
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdLeftApplication(AdInfo adInfo) {
    }

    @Override
    public void onAdScreenPresented(AdInfo adInfo) {
    }

    @Override
    public void onAdScreenDismissed(AdInfo adInfo) {
    }
}
