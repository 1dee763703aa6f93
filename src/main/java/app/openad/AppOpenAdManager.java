/*
 * Wraps a Google Mobile Ads app-open ad behind AppOpenAdapter. loadAd requests one ad, and
 * AppOpenLoadCallback then writes the result into the public ad field and clears loading. showAd
 * presents the stored ad through showFullScreenAd. The loading and showing flags stop duplicate
 * loads and overlapping shows. After each load request a DeferredTask is posted to run loadTimeout
 * milliseconds later.
 */
package app.openad;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import go.app.ailogomaker.activity.DeferredTask;

public final class AppOpenAdManager implements AppOpenAdapter {
    public boolean showing = false;
    public final Activity activity;
    public AppOpenAd ad = null;
    public final String adUnitId;
    public boolean loading = false;
    public adcallback.AdFailureListener listener;
    public int loadTimeout;

    public AppOpenAdManager(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }


    @Override
    public void setLoadTimeout(int loadTimeout) {
        this.loadTimeout = loadTimeout;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void setListener(adcallback.AdFailureListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAd(Intent nextIntent, boolean fromSplash) {
        // A null intent means no screen follows the ad, so a DelayedStartTask is the callback;
        // otherwise IntentLaunchTask receives the intent to open.
        if(nextIntent == null)
            showFullScreenAd(activity, new app.messaging2.DelayedStartTask(AppOpenAdManager.this, 22));
        else
            showFullScreenAd(activity, new actions.IntentLaunchTask(AppOpenAdManager.this, activity, nextIntent, 13));
    }

    public void showFullScreenAd(Activity activity, OpenAdListener callback){
        if(this.showing)
            return;

        Log.d("", "Will show ad.");

        // The content callback is attached on each show, so every show reports to the
        // OpenAdListener passed for that call.
        this.ad.setFullScreenContentCallback(new AppOpenAdCallback(this, callback));

        // Set before show so that a re-entrant call during presentation returns at the guard
        // above.
        this.showing = true;
        this.ad.show(activity);
    }

    @Override
    public boolean isAdLoaded() {
        return !(ad == null);
    }

    @Override
    public void loadAd() {
        // Do not load ad if it is already loading or already loaded.
        if(this.loading || isAdLoaded())
            return;

        // Set before the request; AppOpenLoadCallback clears it on both success and failure, so a
        // failed load can be retried.
        this.loading = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenLoadCallback(this);
        AppOpenAd.load(this.activity, this.adUnitId, request, loadCallback);
        // new Handler() binds to the calling thread's looper; loadTimeout is in milliseconds and
        // is 0 unless setLoadTimeout was called first.
        new Handler().postDelayed(new DeferredTask(AppOpenAdManager.this, 28), this.loadTimeout);
    }
}
