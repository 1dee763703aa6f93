package nativead;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.DispatchTask;
import go.app.ailogomaker.R;
import go.app.ailogomaker.activity.AdLoadTask;

/**
 * AdMob native ad (the ADMOB entry of a native waterfall), shown in the given layout
 * (admob_native_banner or admob_native_big). Timeout: AdLoadTask 23.
 */
public final class FacebookBannerAd implements NativeAdapter {
    public final Activity activity;
    public final String adUnitId;
    public final int layoutRes;
    public boolean loaded = false;
    public NativeAd nativeAd;
    public DispatchTask listener;
    public int timeoutMillis;
    public Handler handler;

    public FacebookBannerAd(Activity activity, String adUnitId, int layoutRes) {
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
        NativeAdView adView = new NativeAdView(activity);
        adView.setNativeAd(nativeAd);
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
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        nativeAd = ad;
                        loaded = true;
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        if (listener != null) {
                            listener.displayAd();
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        loaded = false;
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        if (listener != null) {
                            listener.showNextAd();
                        }
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
        handler = new Handler();
        handler.postDelayed(new AdLoadTask(this, 23), timeoutMillis);
    }
}
