/*
 * Loads and shows a Unity Ads interstitial by placement id. The constructor starts SDK
 * initialisation with a UnityInitListener that sets initialized, and loadAd loads only once that
 * flag is true, otherwise reporting failure straight away. A UnityLoadListener sets adLoaded and
 * cancels the timeout. show passes a fresh UnityShowListener, which clears adLoaded and moves the
 * user on when the ad ends.
 */
package ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import adcallback.AdFailureListener;
import adcallback.NextActionListener;
import app.ads.WaterfallListener;
import go.app.ailogomaker.MyApplication;
import go.app.ailogomaker.activity.DeferredTask;

public final class UnityInterstitial implements InterstitialAdapter
{
    public final Activity activity;
    public final String adUnitId;
    public boolean adLoaded = false;
    /**
     * Written from the initialisation callback; if loadAd runs before that callback, the load is
     * skipped and counted as failed.
     */
    public boolean initialized = false;
    public AdFailureListener callback;
    public NextActionListener listener;
    public int timeoutMillis;
    public Handler timeoutHandler;

    public UnityInterstitial(Activity activity, String placementId)
    {
        this.activity = activity;
        this.adUnitId = placementId;
        UnityInitListener initListener = new UnityInitListener(this);
        UnityAds.initialize(activity, "YOUR_UNITY_GAME_ID", false, initListener);
    }

    @Override
    public void setTimeout(int timeout_milli)
    {
        this.timeoutMillis = timeout_milli;
    }

    @Override
    public void show()
    {
        // Without a loaded ad, show does nothing and no listener is called.
        if(adLoaded)
        {
            UnityAdsShowOptions showOptions = new UnityAdsShowOptions();
            UnityShowListener showListener = new UnityShowListener(this);
            UnityAds.show(activity, adUnitId, showOptions, showListener);
        }
    }

    @Override
    public void setCallback(WaterfallListener callback) {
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

    public void notifyFailure() {
        MyApplication.isAdShowing = false;
        if(callback != null){
            callback.onAdFailed();
        }
        else{
            // With no callback set, the failure is only logged.
            Log.d("MyInterAds","onAdLoadFailed: Null Ob");
        }
    }

    @Override
    public void loadAd()
    {
        if(initialized)
        {
            UnityLoadListener loadListener = new UnityLoadListener(this);
            UnityAds.load(adUnitId, loadListener);
            timeoutHandler = new Handler();
            // No timeout is posted when the load is skipped for lack of initialisation.
            timeoutHandler.postDelayed(new DeferredTask(this,22), timeoutMillis);
        }
        else {
            Log.d("MyInterAds","not Init: ");
            notifyFailure();
        }
    }
}
