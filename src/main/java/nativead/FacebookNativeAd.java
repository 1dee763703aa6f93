package nativead;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import app.ads.DispatchTask;
import app.ads2.AppLovinLoadListener;
import go.app.ailogomaker.R;
import go.app.ailogomaker.activity.AdLoadTask;

/**
 * AppLovin (non-MAX) ad in a native slot (the APPLOVIN entry of a native waterfall): loaded by ad
 * token through AppLovinLoadListener (its default kind), shown as an AppLovin ad view, MREC-sized
 * when big. Timeout: AdLoadTask 24.
 */
public final class FacebookNativeAd implements NativeAdapter {
    public final Activity activity;
    public final String adUnitId;
    public final boolean big;
    public boolean loaded = false;
    public DispatchTask listener;
    public int timeoutMillis;
    public Handler handler;

    public FacebookNativeAd(Activity activity, String adUnitId, boolean big) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.big = big;
    }

    @Override
    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public View createAdView() {
        return LayoutInflater.from(activity).inflate(big ? R.layout.applovin_native_big : R.layout.applovin_native_banner, null, false);
    }

    @Override
    public void bindAdView(View view) {
        AppLovinAdView adView = new AppLovinAdView(big ? AppLovinAdSize.MREC : AppLovinAdSize.BANNER, adUnitId, activity);
        ViewGroup frame = view.findViewById(R.id.ad_native_frame);
        frame.removeAllViews();
        frame.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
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
        AppLovinSdk.getInstance(activity).getAdService().loadNextAdForAdToken(adUnitId, new AppLovinLoadListener(this, 2));
        handler = new Handler();
        handler.postDelayed(new AdLoadTask(this, 24), timeoutMillis);
    }
}
