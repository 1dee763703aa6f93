/*
 * Wraps an IronSource banner layout as a BannerAd. The constructor creates it at the adaptive
 * BANNER size and registers a LevelPlayBannerLoadListener. loadAd loads it for instanceId and
 * posts a DeferredTask after delay. showIn adds it to a container once loaded is true, and this
 * class never sets loaded itself.
 */
package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import app.ads.WaterfallListener;
import go.app.ailogomaker.activity.DeferredTask;
import go.app.ailogomaker.activity.LogoCreateActivity;

public final class IronSourceBanner implements BannerAd {

    public final IronSourceBannerLayout banner;
    public final Activity activity;
    public final String instanceId;
    public boolean loaded = false;
    public int delay;
    public Handler handler;
    public WaterfallListener listener;

    public IronSourceBanner(LogoCreateActivity activity, String instanceId) {
        this.activity = activity;
        this.instanceId = instanceId;
        ISBannerSize size = ISBannerSize.BANNER;
        size.setAdaptive(true);
        banner = IronSource.createBanner(activity, size);
        banner.setLevelPlayBannerListener(new LevelPlayBannerLoadListener(this, 0));
    }

    @Override
    public void setDelay(int delay) {
        this.delay = delay;
    }

    @Override
    public void showIn(ViewGroup viewGroup) {

        if (isAdLoaded()) {
            viewGroup.removeAllViews();
            // removeAllViews runs first, so the banner ends up as the container's only child.
            viewGroup.addView(banner);
            viewGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener(WaterfallListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public void loadAd() {
        // instanceId is kept from the constructor because this load call takes it and createBanner
        // does not.
        IronSource.loadBanner(banner, instanceId);
        handler = new Handler();
        handler.postDelayed(new DeferredTask(this, 15), delay);
    }
}
