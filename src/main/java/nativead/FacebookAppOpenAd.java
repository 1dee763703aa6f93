package nativead;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

import app.ads.DispatchTask;
import go.app.ailogomaker.R;
import go.app.ailogomaker.activity.AdLoadTask;

/**
 * Facebook Audience Network native ad (the FACEBOOK entry of a native waterfall), shown in the
 * given layout (facebook_native_banner or facebook_native_big). Timeout: AdLoadTask 26.
 */
public final class FacebookAppOpenAd implements NativeAdapter, NativeAdListener {
    public final Activity activity;
    public final String adUnitId;
    public final int layoutRes;
    public final NativeAd nativeAd;
    public boolean loaded = false;
    public DispatchTask listener;
    public int timeoutMillis;
    public Handler handler;

    public FacebookAppOpenAd(Activity activity, String adUnitId, int layoutRes) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.layoutRes = layoutRes;
        this.nativeAd = new NativeAd(activity, adUnitId);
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
        ViewGroup frame = view.findViewById(R.id.ad_native_frame);
        frame.removeAllViews();
        frame.addView(NativeAdView.render(activity, nativeAd), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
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
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(this).build());
        handler = new Handler();
        handler.postDelayed(new AdLoadTask(this, 26), timeoutMillis);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        loaded = true;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (listener != null) {
            listener.displayAd();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        loaded = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (listener != null) {
            listener.showNextAd();
        }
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
