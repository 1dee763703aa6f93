/*
 * Loads an AppLovin MAX native ad and shows the SDK-supplied MaxNativeAdView inside the given
 * layout's ad frame. loadAd creates a fresh MaxNativeAdLoader for each request. Its loaded
 * callback stores the view and reports success, and its failure callback reports failure; both go
 * through loadEnded, which cancels the timeout and notifies the waterfall. Unlike the AdMob and
 * IronSource adapters, which build their ad view in bindAdView, this one receives a finished view
 * from the SDK.
 */
package nativead;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;


/**
 * AppLovin MAX native ad (the APPLOVINMAX entry of a native waterfall), shown in the given layout
 * (applovin_native_banner or applovin_native_big). Timeout: DeferredTask 25.
 */
public final class MaxNativeAd extends NativeAdapter {
    public final String adUnitId;
    public final int layoutRes;
    /**
     * Null until the first successful load. bindAdView dereferences it, which is safe only because
     * it is assigned before loadEnded(true) sets the flag that showIn checks.
     */
    public MaxNativeAdView nativeAdView;

    public MaxNativeAd(Activity activity, String adUnitId, int layoutRes) {
        super(activity);
        this.adUnitId = adUnitId;
        this.layoutRes = layoutRes;
    }

    @Override
    public View createAdView() {
        return LayoutInflater.from(activity).inflate(layoutRes, null, false);
    }

    @Override
    public void bindAdView(View view) {
        // The SDK gives one view per ad, so it moves to the newest container.
        if (nativeAdView.getParent() != null) {
            ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);
        }
        fillFrame(view, nativeAdView);
    }

    @Override
    public void loadAd() {
        MaxNativeAdLoader loader = new MaxNativeAdLoader(adUnitId, activity);
        loader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
                nativeAdView = view;
                loadEnded(true);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                loadEnded(false);
            }
        });
        loader.loadAd();
        startTimeout(25);
    }
}
