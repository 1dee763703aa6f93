/*
 * Wraps a Unity Ads BannerView as a BannerAd, built at 320 by 50 with a UnityBannerListener.
 * loadAd starts the load and posts a DeferredTask after delay. The listener sets loaded and
 * notifies listener.
 */
package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import app.ads.WaterfallListener;
import go.app.ailogomaker.activity.DeferredTask;
import go.app.ailogomaker.activity.LogoCreateActivity;

public final class UnityBanner implements BannerAd {

    public final BannerView banner;
    public final Activity activity;
    /**
     * Holds the last container passed to showIn; nothing else in this class reads it.
     */
    public ViewGroup container;
    public WaterfallListener listener;
    public int delay;
    public boolean loaded = false;
    public Handler handler;

    public UnityBanner(LogoCreateActivity activity, String id) {

        this.activity = activity;
        UnityBannerSize bannerSize = new UnityBannerSize(320, 50);
        banner = new BannerView(activity, id, bannerSize);
        banner.setGravity(13);
        banner.setListener(new UnityBannerListener(this));
    }

    @Override
    public void setDelay(int delay) {
        this.delay = delay;
    }

    @Override
    public void showIn(ViewGroup viewGroup) {
        // Adds the view whatever loaded holds, so the banner can sit in the container before a
        // load finishes.
        this.container = viewGroup;
        this.container.removeAllViews();
        this.container.addView(banner);
        this.container.setVisibility(View.VISIBLE);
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
        banner.load();
        handler = new Handler();
        handler.postDelayed(new DeferredTask(this, 16), delay);
    }
}
