/*
 * Wraps an AdMob AdView as a BannerAd. The constructor sizes it as an anchored adaptive banner for
 * the screen width and attaches an AdMobBannerListener. loadAd sends a request and schedules a
 * DeferredTask after delay. showIn moves the view into a container once loaded is true. Nothing in
 * this class sets loaded to true, so showIn does nothing until other code sets the public field.
 */
package app.ads2;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ads.WaterfallListener;
import adlisteners.AdMobBannerListener;
import go.app.ailogomaker.activity.DeferredTask;
import go.app.ailogomaker.activity.LogoCreateActivity;

public final class AdMobBanner implements BannerAd {

    public final AdView adView;
    public final Activity activity;
    public int delay;
    public boolean loaded = false;
    public Handler handler;
    public WaterfallListener listener;

    public AdMobBanner(LogoCreateActivity activity, String id) {
        this.activity = activity;

        adView = new AdView(activity);

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Converts the screen width from pixels to dp, truncating: 1080 px at density 2.75 gives
        // 392.7, stored as 392.
        int adWidth = (int) (adWidthPixels / density);

        // The adaptive size chooses a banner height suited to that dp width in the current
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        adView.setAdSize(adSize);
        adView.setAdUnitId(id);

        adView.setAdListener(new AdMobBannerListener(this, 2));
    }

    @Override
    public void setDelay(int delay) {
        this.delay = delay;
    }

    @Override
    public void showIn(ViewGroup viewGroup) {

        if (isAdLoaded()) {
            // Clearing the container first leaves the banner as its only child, so repeated calls
            // don't stack views.
            viewGroup.removeAllViews();
            viewGroup.addView(adView);
            viewGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener(WaterfallListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public void loadAd() {
        Bundle extras = new Bundle();
        // These extras reach the AdMob adapter with the request; key collapsible with value top
        // asks for a collapsible banner anchored at the top.
        extras.putString("collapsible", "top");

        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        adView.loadAd(request);
        // Handler() binds to the calling thread's Looper, so loadAd must run on a thread that has
        // one. The DeferredTask runs after delay ms, or at once if setDelay was never called.
        handler = new Handler();
        handler.postDelayed(new DeferredTask(this, 11), delay);
    }
}
