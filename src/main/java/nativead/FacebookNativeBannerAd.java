package nativead;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.NativeAdLayout;
import com.ironsource.mediationsdk.ads.nativead.interfaces.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

import app.ads.DispatchTask;
import go.app.ailogomaker.activity.AdLoadTask;

/**
 * IronSource LevelPlay native ad (the IRON entry of a native waterfall), shown in the SDK's
 * NativeAdLayout. Timeout: AdLoadTask 27.
 */
public final class FacebookNativeBannerAd implements NativeAdapter, LevelPlayNativeAdListener {
    public final Activity activity;
    public final String instanceId;
    public LevelPlayNativeAd nativeAd;
    public boolean loaded = false;
    public DispatchTask listener;
    public int timeoutMillis;
    public Handler handler;

    public FacebookNativeBannerAd(Activity activity, String instanceId) {
        this.activity = activity;
        this.instanceId = instanceId;
    }

    @Override
    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public View createAdView() {
        return new NativeAdLayout(activity);
    }

    @Override
    public void bindAdView(View view) {
        ((NativeAdLayout) view).registerNativeAdViews(nativeAd);
    }

    @Override
    public void showIn(ViewGroup container) {
        if (isAdLoaded()) {
            View view = createAdView();
            bindAdView(view);
            container.removeAllViews();
            container.addView(view);
            container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setLoadTimeout(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void setListener(DispatchTask listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        nativeAd = new LevelPlayNativeAd.Builder().withListener(this).build();
        nativeAd.loadAd();
        handler = new Handler();
        handler.postDelayed(new AdLoadTask(this, 27), timeoutMillis);
    }

    @Override
    public void onAdLoaded(LevelPlayNativeAd ad, AdInfo adInfo) {
        loaded = true;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (listener != null) {
            listener.displayAd();
        }
    }

    @Override
    public void onAdLoadFailed(LevelPlayNativeAd ad, IronSourceError error) {
        loaded = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (listener != null) {
            listener.showNextAd();
        }
    }

    @Override
    public void onAdClicked(LevelPlayNativeAd ad, AdInfo adInfo) {
    }

    @Override
    public void onAdImpression(LevelPlayNativeAd ad, AdInfo adInfo) {
    }
}
