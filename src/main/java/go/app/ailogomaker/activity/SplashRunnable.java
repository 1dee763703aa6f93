package go.app.ailogomaker.activity;

import android.util.Log;
import android.view.View;

import callbacks.CallbackHandler;
import config.AppConfig;
import network.NetworkUtils;

/**
 * Splash task. Mode 0 leaves the splash now; any other mode checks whether the app-open ad is
 * ready.
 */
public final class SplashRunnable implements Runnable {
    public final int mode;
    public final SplashScreen screen;

    public SplashRunnable(SplashScreen splashScreen, int mode) {
        this.mode = mode;
        this.screen = splashScreen;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        SplashScreen splashScreen = this.screen;
        switch (mode) {
            case 0:
                Log.d("MyInterAds", "go over ");
                // Both pending runnables are removed first so neither fires after this decision.
                splashScreen.handler.removeCallbacks(splashScreen.finishRunnable);
                splashScreen.handler.removeCallbacks(splashScreen.timeoutRunnable);
                splashScreen.binding.rlayoutNext.setVisibility(View.GONE);
                splashScreen.binding.rlayoutSplash.setVisibility(View.VISIBLE);
                splashScreen.binding.rlayoutGetStarted.setVisibility(View.GONE);
                // When offline or without an app-open ad, go straight to nextIntent.
                if (!NetworkUtils.isConnected() || SplashScreen.appOpenAd == null) {
                    splashScreen.startActivity(splashScreen.nextIntent);
                    splashScreen.finish();
                    return;
                }
                // No app-open ad was requested (ads off, or an empty network list): go on.
                if (SplashScreen.appOpenAd.current == null) {
                    splashScreen.handler.removeCallbacks(splashScreen.finishRunnable);
                    splashScreen.handler.removeCallbacks(splashScreen.timeoutRunnable);
                    splashScreen.startActivity(splashScreen.nextIntent);
                    splashScreen.finish();
                    return;
                }
                if (SplashScreen.appOpenAd.current.isAdLoaded()) {
                    Log.d("MyInterAds", "open show ");
                    SplashScreen.showAppOpenAd(splashScreen.nextIntent);
                    return;
                } else {
                    Log.d("MyInterAds", "open not loaded inter show ");
                    // If the ad is not loaded yet, showing it is handed to adManager with a
                    // callback instead of waiting.
                    splashScreen.adManager.showAd(new CallbackHandler(this, 21));
                    return;
                }
            default:
                // Same fallback as mode 0, cancelling the pending runnables before leaving; also
                // when no app-open ad was requested (ads off, or an empty network list).
                if (!NetworkUtils.isConnected() || SplashScreen.appOpenAd == null || SplashScreen.appOpenAd.current == null) {
                    splashScreen.handler.removeCallbacks(splashScreen.finishRunnable);
                    splashScreen.handler.removeCallbacks(splashScreen.timeoutRunnable);
                    splashScreen.startActivity(splashScreen.nextIntent);
                    splashScreen.finish();
                    return;
                }
                if (SplashScreen.appOpenAd.current.isAdLoaded()) {
                    Log.d("MyInterAds", "open loaded splash ");
                    splashScreen.handler.removeCallbacks(splashScreen.finishRunnable);
                    splashScreen.handler.removeCallbacks(splashScreen.timeoutRunnable);
                    // The loaded ad is shown only when splashAdEnabled is set.
                    if (AppConfig.splashAdEnabled) {
                        SplashScreen.showAppOpenAd(splashScreen.nextIntent);
                        return;
                    }
                    // Without the splash ad, a loaded ad is not shown and the splash goes on.
                    splashScreen.startActivity(splashScreen.nextIntent);
                    splashScreen.finish();
                    return;
                }
                Log.d("MyInterAds", "open loading splash ");
                // While the ad is still loading, finishRunnable is posted again 1000 ms later.
                splashScreen.handler.postDelayed(splashScreen.finishRunnable, 1000L);
                return;
        }
    }
}
