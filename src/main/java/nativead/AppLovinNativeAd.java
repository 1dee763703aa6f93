package nativead;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import app.ads2.AppLovinLoadListener;
import go.app.ailogomaker.R;

/**
 * AppLovin (non-MAX) ad in a native slot (the APPLOVIN entry of a native waterfall): loaded by ad
 * token through AppLovinLoadListener (its default kind), shown as an AppLovin ad view, MREC-sized
 * when big. Timeout: DeferredTask 24.
 */
public final class AppLovinNativeAd extends NativeAdapter {
    public final String adUnitId;
    public final boolean big;

    public AppLovinNativeAd(Activity activity, String adUnitId, boolean big) {
        super(activity);
        this.adUnitId = adUnitId;
        this.big = big;
    }

    @Override
    public View createAdView() {
        // The layout here follows big, while the other networks take a layout resource from their
        // caller.
        return LayoutInflater.from(activity).inflate(big ? R.layout.applovin_native_big : R.layout.applovin_native_banner, null, false);
    }

    @Override
    public void bindAdView(View view) {
        // big picks the MREC size (300x250), otherwise BANNER. A new ad view is made on every
        // bind.
        AppLovinAdView adView = new AppLovinAdView(big ? AppLovinAdSize.MREC : AppLovinAdSize.BANNER, adUnitId, activity);
        fillFrame(view, adView);
    }

    @Override
    public void loadAd() {
        // Passes this adapter to AppLovinLoadListener as kind 2. The timeout begins right after
        // the request is sent.
        AppLovinSdk.getInstance(activity).getAdService().loadNextAdForZoneId(adUnitId, new AppLovinLoadListener(this, 2));
        startTimeout(24);
    }
}
