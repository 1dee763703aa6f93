/*
 * Wraps a Facebook AdView as a BannerAd at the BANNER_HEIGHT_50 size. loadAd attaches a new
 * FacebookAdListener through the load config and posts a DeferredTask after delay on a fresh
 * handler. The listener then sets loaded and notifies listener.
 */
package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.ads.WaterfallListener;
import go.app.ailogomaker.activity.DeferredTask;
import go.app.ailogomaker.activity.LogoCreateActivity;

public final class FacebookBanner implements BannerAd {

    public final AdView adView;
    public final Activity activity;
    public int delay;

    public boolean loaded = false;
    public Handler handler;
    public WaterfallListener listener;

    public FacebookBanner(LogoCreateActivity activity, String id) {
        this.activity = activity;
        adView = new AdView(activity, id, AdSize.BANNER_HEIGHT_50);
    }

    @Override
    public void setDelay(int delay) {
        this.delay = delay;
    }

    @Override
    public void showIn(ViewGroup viewGroup) {
        // The view is added only after onAdLoaded has set loaded.
        if (isAdLoaded()) {
            viewGroup.removeAllViews();
            viewGroup.addView(adView);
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
        // The listener is bound per request through the load config, not in the constructor, so
        // each loadAd call creates a new one.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FacebookAdListener(this)).build());
        handler = new Handler();
        handler.postDelayed(new DeferredTask(this, 14), delay);
    }
}
