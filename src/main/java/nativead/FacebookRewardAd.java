package nativead;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.ads.DispatchTask;
import go.app.ailogomaker.activity.AdLoadTask;
import go.app.ailogomaker.R;

/**
 * AppLovin MAX native ad (the APPLOVINMAX entry of a native waterfall), shown in the given layout
 * (applovin_native_banner or applovin_native_big). Timeout: AdLoadTask 25.
 */
public final class FacebookRewardAd implements NativeAdapter {
    public final Activity activity;
    public final String adUnitId;
    public final int layoutRes;
    public boolean loaded = false;
    public MaxNativeAdView nativeAdView;
    public DispatchTask listener;
    public int timeoutMillis;
    public Handler handler;

    public FacebookRewardAd(Activity activity, String adUnitId, int layoutRes) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.layoutRes = layoutRes;
    }

    @Override
    public boolean isAdLoaded() {
        return loaded;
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
        ViewGroup frame = view.findViewById(R.id.ad_native_frame);
        frame.removeAllViews();
        frame.addView(nativeAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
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
        MaxNativeAdLoader loader = new MaxNativeAdLoader(adUnitId, activity);
        loader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
                nativeAdView = view;
                loaded = true;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                if (listener != null) {
                    listener.displayAd();
                }
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                loaded = false;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                if (listener != null) {
                    listener.showNextAd();
                }
            }
        });
        loader.loadAd();
        handler = new Handler();
        handler.postDelayed(new AdLoadTask(this, 25), timeoutMillis);
    }
}
