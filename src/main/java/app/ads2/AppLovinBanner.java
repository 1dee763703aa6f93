/*
 * Wraps one of two AppLovin banner views behind BannerAd, chosen once by kind. A kind of 1 builds
 * a MaxAdView with a MaxBannerListener; any other value builds an AppLovinAdView with an
 * AppLovinLoadListener. Both listeners set loaded, call cancelTimeout to drop the DeferredTask
 * that loadAd posts on handler, and then notify listener. showIn and loadAd cast banner back to a
 * concrete type by kind, treating 0 as AppLovinAdView and any other value as MaxAdView.
 */
package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdkUtils;

import app.ads.WaterfallListener;
import app.messaging2.DelayedStartTask;
import go.app.ailogomaker.activity.DeferredTask;
import go.app.ailogomaker.activity.LogoCreateActivity;

import java.util.WeakHashMap;

public final class AppLovinBanner implements BannerAd {

    public final Activity activity;
    public final RelativeLayout banner;
    /**
     * Fixed at construction; it decides which view banner holds and which branch each method
     * takes.
     */
    public final int kind;
    public WaterfallListener listener;
    /**
     * Set true or false by the load listeners; isAdLoaded reports it and showIn checks it.
     */
    public boolean loaded;
    public int delay;
    public Handler handler;

    public AppLovinBanner(LogoCreateActivity activity, String id, int kind) {
        this.kind = kind;
        switch (kind) {
            // Each branch assigns activity and banner because Java requires every path to set
            // these final fields exactly once.
            default:
                loaded = false;
                this.activity = activity;

                AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, id, activity);
                banner = adView;

                adView.setAdLoadListener(new AppLovinLoadListener(this, 0));
                adView.setAdDisplayListener(new DelayedStartTask(this, 21));
                adView.setId(View.generateViewId());
                break;
            case 1:
                loaded = false;
                this.activity = activity;

                MaxAdView maxAdView = new MaxAdView(id, activity);
                banner = maxAdView;

                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Tablets get a 90 dp strip, other devices 50 dp; at density 3.0, 50 dp becomes
                // 150 px.
                int heightDp = AppLovinSdkUtils.isTablet(activity) ? 90 : 50;
                int heightPx = AppLovinSdkUtils.dpToPx(activity, heightDp);

                maxAdView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
                maxAdView.setListener(new MaxBannerListener(this));
                break;
        }
    }

    @Override
    public void setDelay(int delay) {
        switch (kind) {
            case 0:
                this.delay = delay;
                break;
            default:
                this.delay = delay;
                break;
        }
    }

    @Override
    public void showIn(ViewGroup viewGroup) {
        switch (kind) {
            case 0:
                // Nothing is added while the ad is unloaded, so any earlier child of the container
                // stays in place.
                if (isAdLoaded()) {
                    viewGroup.removeAllViews();
                    viewGroup.addView((AppLovinAdView) banner);
                    viewGroup.setVisibility(View.VISIBLE);
                }
                break;
            default:
                if (isAdLoaded()) {
                    viewGroup.removeAllViews();
                    viewGroup.addView((MaxAdView) banner);
                    viewGroup.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    @Override
    public void setListener(WaterfallListener listener) {
        switch (kind) {
            case 0:
                this.listener = listener;
                break;
            default:
                this.listener = listener;
                break;
        }
    }

    /**
     * Clears every pending callback and message on the current handler, including the DeferredTask
     * posted by the latest loadAd. The null check covers calls made before any load.
     */
    public void cancelTimeout() {
        switch (kind) {
            case 0:
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                break;
            default:
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                break;
        }

    }

    @Override
    public boolean isAdLoaded() {
        switch (kind) {
            case 0:
                return loaded;
            default:
                return loaded;
        }
    }

    @Override
    public void loadAd() {
        switch (kind) {
            // Each call replaces handler with a new one bound to the calling thread's Looper and
            // schedules DeferredTask after delay ms.
            case 0:
                ((AppLovinAdView) banner).loadNextAd();
                handler = new Handler();
                handler.postDelayed(new DeferredTask(this, 12), delay);
                break;
            default:
                ((MaxAdView) banner).loadAd();
                handler = new Handler();
                handler.postDelayed(new DeferredTask(this, 13), delay);
                break;
        }

    }
}
