/*
 * Loads an IronSource LevelPlay native ad and registers it with a NativeAdLayout, which serves as
 * the ad view itself, with no inflated layout or ad frame. Each loadAd builds a new
 * LevelPlayNativeAd with this class as listener, so the field refers to the latest request. The
 * success and failure callbacks both go through loadEnded, and the click and impression callbacks
 * do nothing.
 */
package nativead;

import android.app.Activity;
import android.view.View;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.NativeAdLayout;
import com.ironsource.mediationsdk.ads.nativead.interfaces.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.logger.IronSourceError;


/**
 * IronSource LevelPlay native ad (the IRON entry of a native waterfall), shown in the SDK's
 * NativeAdLayout. Timeout: DeferredTask 27.
 */
public final class IronSourceNativeAd extends NativeAdapter implements LevelPlayNativeAdListener {
    public LevelPlayNativeAd nativeAd;

    public IronSourceNativeAd(Activity activity, String instanceId) {
        super(activity);
    }

    @Override
    public View createAdView() {
        // Built in code. bindAdView casts its view back to NativeAdLayout, so it must be given a
        // view made here.
        return new NativeAdLayout(activity);
    }

    @Override
    public void bindAdView(View view) {
        ((NativeAdLayout) view).registerNativeAdViews(nativeAd);
    }

    @Override
    public void loadAd() {
        nativeAd = new LevelPlayNativeAd.Builder().withListener(this).build();
        nativeAd.loadAd();
        startTimeout(27);
    }

    @Override
    public void onAdLoaded(LevelPlayNativeAd ad, AdInfo adInfo) {
        loadEnded(true);
    }

    @Override
    public void onAdLoadFailed(LevelPlayNativeAd ad, IronSourceError error) {
        loadEnded(false);
    }

    @Override
    public void onAdClicked(LevelPlayNativeAd ad, AdInfo adInfo) {
    }

    @Override
    public void onAdImpression(LevelPlayNativeAd ad, AdInfo adInfo) {
    }
}
