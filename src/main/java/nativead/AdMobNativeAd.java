/*
 * Loads one AdMob native ad for a waterfall slot and, once it is loaded, wraps it in a
 * NativeAdView placed in the inflated layout's ad frame. loadAd builds an AdLoader: its native-ad
 * callback stores the ad and reports success, and its failure listener reports failure. Both paths
 * go through loadEnded, which cancels the pending timeout and tells the waterfall listener. The
 * parent's showIn calls createAdView and then bindAdView, so bindAdView depends on nativeAd having
 * been set by a successful load.
 */
package nativead;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;


/**
 * AdMob native ad (the ADMOB entry of a native waterfall), shown in the given layout
 * (admob_native_banner or admob_native_big). Timeout: DeferredTask 23.
 */
public final class AdMobNativeAd extends NativeAdapter {
    public final String adUnitId;
    public final int layoutRes;
    /**
     * Null until onNativeAdLoaded runs, and each later successful load replaces it.
     */
    public NativeAd nativeAd;

    public AdMobNativeAd(Activity activity, String adUnitId, int layoutRes) {
        super(activity);
        this.adUnitId = adUnitId;
        this.layoutRes = layoutRes;
    }

    @Override
    public View createAdView() {
        // Inflated without a parent, so the XML root's layout params are not applied here; showIn
        // adds the view to its container afterwards.
        return LayoutInflater.from(activity).inflate(layoutRes, null, false);
    }

    @Override
    public void bindAdView(View view) {
        NativeAdView adView = new NativeAdView(activity);
        adView.setNativeAd(nativeAd);
        fillFrame(view, adView);
    }

    @Override
    public void loadAd() {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        nativeAd = ad;
                        loadEnded(true);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        loadEnded(false);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
        // Posted after the request is sent, and loadEnded removes every callback on this handler,
        // so a result arriving later stops the timer from firing.
        startTimeout(23);
    }
}
