package go.app.ailogomaker.activity;

import android.view.View;
import android.view.ViewGroup;

import app.ads.AdController;
import config.AppConfig;
import go.app.ailogomaker.R;
import network.NetworkUtils;

/**
 * The app's runnable. Kind 29: the native-ad
 * retry of BackgroundsActivity, as DeferredTask kind 0 is for CreateActivity: with ads on and the
 * device online it loads the screen's native ad into layoutAdNative, otherwise it tries again in
 * 1000 ms.
 */
public final class NativeAdRetryTask implements Runnable {
    public final Object target;
    public final int kind;

    public NativeAdRetryTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // run() does not read kind, so the target must be a BackgroundsActivity or this cast
        // throws ClassCastException.
        BackgroundsActivity activity = (BackgroundsActivity) this.target;
        if (AppConfig.adsEnabled && NetworkUtils.isOnline()) {
            // A queued retry would load a second ad after this one.
            activity.handler.removeCallbacks(activity.retryRunnable);
            ViewGroup adSlot = activity.findViewById(R.id.layoutAdNative);
            // The slot is made visible before the load, so the ad has a shown container to go
            // into.
            adSlot.setVisibility(View.VISIBLE);
            new AdController(activity, adSlot, AppConfig.nativePriorityList, "ailogo_bg_native", R.layout.admob_native_banner, R.layout.facebook_native_banner, R.layout.applovin_native_banner, false).loadCurrentAd();
            return;
        }
        // While ads are off or the device is offline, retryRunnable is posted again every 1000 ms
        // until both hold.
        activity.handler.postDelayed(activity.retryRunnable, 1000L);
    }
}
