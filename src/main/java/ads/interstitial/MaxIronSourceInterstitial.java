/*
 * Serves either an AppLovin MAX interstitial or an IronSource LevelPlay interstitial behind one
 * adapter, chosen by the type passed to the constructor. Every method branches on adType: case 0
 * drives the MaxInterstitialAd held in ad, and the default branch calls the static IronSource API.
 * Both networks report through one MediationAdListener, which calls back into cancelTimeout and
 * notifyFailure here, so those two methods are the shared exit for load results. loadAd posts a
 * DeferredTask on a new Handler after timeoutMillis, and it stays pending until a listener event
 * removes it.
 */
package ads.interstitial;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.ironsource.mediationsdk.IronSource;

import adcallback.AdFailureListener;
import adcallback.NextActionListener;
import app.ads.WaterfallListener;
import go.app.ailogomaker.MyApplication;
import go.app.ailogomaker.activity.DeferredTask;

public final class MaxIronSourceInterstitial implements InterstitialAdapter {
    public final int adType;
    public final String adUnitId;
    /**
     * Holds a MaxInterstitialAd for MAX and a plain string for IronSource, so it is cast only in
     * the case 0 branches.
     */
    public final Object ad;
    public AdFailureListener callback;
    public NextActionListener listener;
    public int timeoutMillis;
    public Handler timeoutHandler;

    public MaxIronSourceInterstitial(Activity activity, String appKey, int type)
    {
        this.adType = type;
        // Type 1 takes the IronSource path, and any other value builds a MAX ad. For IronSource
        // the key becomes adUnitId, which show later passes as the placement name; for MAX,
        // adUnitId serves only as the tag in log lines.
        if(type == 1)
        {
            this.adUnitId = appKey;
            this.ad = "MyInterAds";
            // The listener is set on the IronSource SDK itself rather than on an ad object, since
            // IronSource is used through static calls.
            IronSource.setLevelPlayInterstitialListener(new MediationAdListener(this));
        }
        else
        {
            this.adUnitId = "MyInterAds";
            this.ad = new MaxInterstitialAd(appKey, activity);
            MaxInterstitialAd interstitialAd = (MaxInterstitialAd) ad;
            interstitialAd.setListener(new MediationAdListener(this));
        }
    }

    @Override
    public void setTimeout(int timeout_milli) {
        switch (adType)
        {
            case 0:
                this.timeoutMillis = timeout_milli;
                break;
            default:
                this.timeoutMillis = timeout_milli;
                break;
        }
    }

    @Override
    public void show() {
        switch (adType)
        {
            case 0:
                ((MaxInterstitialAd)ad).showAd();
                break;
            default:
                // The readiness check makes show do nothing when no ad is loaded, whereas the MAX
                // branch calls showAd directly.
                if(IronSource.isInterstitialReady())IronSource.showInterstitial(adUnitId);
                break;
        }
    }

    @Override
    public void setCallback(WaterfallListener callback) {
        switch (adType)
        {
            case 0:
                this.callback = callback;
                break;
            default:
                this.callback = callback;
                break;
        }
    }

    @Override
    public void setListener(NextActionListener listener) {
        switch (adType)
        {
            case 0:
                this.listener = listener;
                break;
            default:
                this.listener = listener;
                break;
        }
    }

    /**
     * Removes the pending load timeout.
     */
    public void cancelTimeout()
    {
        switch (adType)
        {
            case 0:
                // removeCallbacksAndMessages(null) drops every pending post on this handler, which
                // here is the timeout task.
                if(timeoutHandler !=null)timeoutHandler.removeCallbacksAndMessages(null);
                break;
            default:
                if(timeoutHandler !=null)timeoutHandler.removeCallbacksAndMessages(null);
                break;
        }
    }


    public void notifyFailure()
    {
        switch (adType)
        {
            case 0:
                // Clears the app-wide showing flag before telling the waterfall callback, if one
                // is set, that this network failed.
                MyApplication.isAdShowing = false;
                if(callback != null)callback.onAdFailed();
                break;
            default:
                MyApplication.isAdShowing = false;
                if(callback != null)callback.onAdFailed();
                break;
        }
    }

    @Override
    public boolean isAdLoaded() {
        switch (adType)
        {
            case 0:
                return ((MaxInterstitialAd)ad).isReady();
            default:
                return IronSource.isInterstitialReady();
        }
    }
    @Override
    public void loadAd()
    {
        switch (adType)
        {
            case 0:
                ((MaxInterstitialAd)ad).loadAd();
                timeoutHandler = new Handler();
                timeoutHandler.postDelayed(new DeferredTask(this,19), timeoutMillis);
                break;
            default:
                IronSource.loadInterstitial();
                timeoutHandler = new Handler();
                timeoutHandler.postDelayed(new DeferredTask(this,21), timeoutMillis);
                break;
        }
    }

}
