/*
 * Loads a Facebook Audience Network native ad and renders it with the SDK's template into the
 * layout's ad frame. The ad object is built once in the constructor, and this class is its own
 * listener. Both onAdLoaded and onError end in loadEnded, which stops the timeout and then either
 * displays the ad or moves the waterfall on. The media, click and impression callbacks do nothing.
 */
package nativead;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;


/**
 * Facebook Audience Network native ad (the FACEBOOK entry of a native waterfall), shown in the
 * given layout (facebook_native_banner or facebook_native_big). Timeout: DeferredTask 26.
 */
public final class FacebookNativeAd extends NativeAdapter implements NativeAdListener {
    public final String adUnitId;
    public final int layoutRes;
    public final NativeAd nativeAd;

    public FacebookNativeAd(Activity activity, String adUnitId, int layoutRes) {
        super(activity);
        this.adUnitId = adUnitId;
        this.layoutRes = layoutRes;
        // Created up front so that loadAd and bindAdView work on the same ad instance.
        this.nativeAd = new NativeAd(activity, adUnitId);
    }

    @Override
    public View createAdView() {
        return LayoutInflater.from(activity).inflate(layoutRes, null, false);
    }

    @Override
    public void bindAdView(View view) {
        fillFrame(view, NativeAdView.render(activity, nativeAd));
    }

    @Override
    public void loadAd() {
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(this).build());
        startTimeout(26);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        loadEnded(true);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        loadEnded(false);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
