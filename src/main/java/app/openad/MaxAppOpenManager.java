/*
 * Implements AppOpenAdapter on a MAX app-open ad that the constructor creates. loadAd installs a
 * MaxAppOpenListener with no show callback and starts the load. showFullScreenAd replaces that
 * listener with one carrying the ShowCallback. It then shows the ad if the ad object reports it
 * ready, or calls onDismissed at once. isAdLoaded returns the loaded field, which no code in this
 * class assigns.
 */
package app.openad;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAppOpenAd;

import go.app.ailogomaker.activity.DeferredTask;

import listeners.MaxAppOpenListener;

public final class MaxAppOpenManager implements AppOpenAdapter {
    public boolean showing = false;
    public final Activity activity;
    public MaxAppOpenAd appOpenAd;

    public adcallback.AdFailureListener listener;
    public MaxAd ad;
    public boolean loaded;
    public int loadTimeout;

    public MaxAppOpenManager(Activity activity) {
        this.activity = activity;
        this.appOpenAd = new MaxAppOpenAd("", activity);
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
        // Outside the splash flow a ResumeShowCallback is used; from the splash flow,
        // IntentLaunchTask opens nextIntent after the ad.
        if(!fromSplash)
            showFullScreenAd(new callbacks.ResumeShowCallback(MaxAppOpenManager.this, 23));
        else
            showFullScreenAd(new actions.IntentLaunchTask(MaxAppOpenManager.this, activity, nextIntent, 14));
    }

    @Override
    public boolean isAdLoaded() {
        return this.loaded;
    }

    @Override
    public void loadAd() {
        // The listener goes on before the load, so a loaded ad is reported (the show callback
        // comes with showFullScreenAd).
        this.appOpenAd.setListener(new MaxAppOpenListener(12, this, null));
        appOpenAd.loadAd();
        // Posts the same deferred task type as the Google manager, delayed by loadTimeout
        // milliseconds (0 unless set).
        new Handler().postDelayed(new DeferredTask(MaxAppOpenManager.this, 29), this.loadTimeout);
    }

    public void showFullScreenAd(ShowCallback callback){
        if(this.showing) {
            Log.d("", "The app open ad is already showing.");
            return;
        }

        Log.d("", "Will show ad.");

        // Replacing the listener ties this show's outcome to the given callback.
        this.appOpenAd.setListener(new MaxAppOpenListener(12, this, callback));

        // Readiness is asked of the ad object itself rather than read from the loaded field.
        if (appOpenAd.isReady()) {
            this.showing = true;
            this.appOpenAd.showAd();
        } else {
            // Nothing to show: the user goes on as when an ad closes.
            callback.onDismissed();
        }
    }
}
