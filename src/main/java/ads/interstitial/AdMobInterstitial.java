/*
 * Loads and shows one AdMob interstitial for the shared adapter interface. loadAd starts an
 * asynchronous load through InterstitialAd.load and passes the result to an AdMobLoadCallback that
 * holds this object. At the same time it posts a DeferredTask on a new Handler after
 * timeoutMillis. show acts only once interstitialAd has been set, and callback and listener stay
 * here for the objects that hold this adapter.
 */
package ads.interstitial;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adcallback.AdFailureListener;
import adcallback.NextActionListener;
import adload.AdMobLoadCallback;
import app.ads.WaterfallListener;
import go.app.ailogomaker.activity.DeferredTask;

public final class AdMobInterstitial implements InterstitialAdapter
{
    public boolean adLoaded = false;
    public final String adUnitId;
    public final Activity activity;
    public InterstitialAd interstitialAd;
    public AdFailureListener callback;
    public NextActionListener listener;
    public Handler timeoutHandler;
    /**
     * Read only when loadAd posts the timeout, so setTimeout must come first; left at 0, the task
     * is posted with no delay.
     */
    public int timeoutMillis;

    public AdMobInterstitial(Activity activity, String interAddId)
    {
        this.adUnitId = interAddId;
        this.activity = activity;
    }

    @Override
    public void setTimeout(int timeout_milli) {
        this.timeoutMillis = timeout_milli;
    }

    @Override
    public void show() {
        if(interstitialAd != null)interstitialAd.show(activity);
    }

    @Override
    public void setCallback(WaterfallListener callback)
    {
        this.callback = callback;
    }

    @Override
    public void setListener(NextActionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isAdLoaded() {
        return adLoaded;
    }

    @Override
    public void loadAd()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdMobLoadCallback loadCallback = new AdMobLoadCallback(this, 2);
        InterstitialAd.load(activity, adUnitId, adRequest, loadCallback);
        timeoutHandler = new Handler();
        timeoutHandler.postDelayed(new DeferredTask(this,17), timeoutMillis);
    }
}
