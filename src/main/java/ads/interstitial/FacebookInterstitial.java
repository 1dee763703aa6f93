/*
 * Wraps one Audience Network interstitial for the shared adapter interface. The constructor
 * initialises the SDK and creates the ad. loadAd attaches a fresh FacebookInterstitialListener
 * through the load config, starts the load, then posts a DeferredTask on a new Handler after
 * timeoutMillis. The listener reads callback, listener, timeoutHandler and showRequested straight
 * from this object, so results come back here rather than as a return value. Loaded state is asked
 * of the SDK, not stored.
 */
package ads.interstitial;

import android.app.Activity;
import android.os.Handler;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import adcallback.AdFailureListener;
import adcallback.NextActionListener;
import app.ads.WaterfallListener;
import go.app.ailogomaker.activity.DeferredTask;

public final class FacebookInterstitial implements InterstitialAdapter
{
    public final InterstitialAd interstitialAd;
    public AdFailureListener callback;
    public NextActionListener listener;
    public int timeoutMillis;
    public Handler timeoutHandler;
    // Set once show has been asked for, so an error after it counts as a failed show.
    public boolean showRequested;

    public FacebookInterstitial(Activity activity, String interstitialId)
    {
        AudienceNetworkAds.initialize(activity);
        interstitialAd = new InterstitialAd(activity, interstitialId);
    }

    @Override
    public void setTimeout(int timeout_milli) {
        this.timeoutMillis = timeout_milli;
    }

    @Override
    public void show() {
        // Set even when no ad is loaded, so a later error from the SDK still moves the user on.
        showRequested = true;
        if(interstitialAd.isAdLoaded())interstitialAd.show();
    }

    @Override
    public void setCallback(WaterfallListener callback) {
        this.callback = callback;
    }

    @Override
    public void setListener(NextActionListener listener)
    {
        this.listener = listener;
    }

    @Override
    public boolean isAdLoaded() {
        return interstitialAd.isAdLoaded();
    }

    @Override
    public void loadAd()
    {
        InterstitialAd.InterstitialAdLoadConfigBuilder buildLoadAdConfig = this.interstitialAd.buildLoadAdConfig();
        InterstitialAdListener interstitialAdListener = new FacebookInterstitialListener(this);
        buildLoadAdConfig = buildLoadAdConfig.withAdListener(interstitialAdListener);

        InterstitialAd.InterstitialLoadAdConfig build = buildLoadAdConfig.build();
        interstitialAd.loadAd(build);
        timeoutHandler = new Handler();
        // With timeoutMillis still 0, the task is posted with no delay.
        timeoutHandler.postDelayed(new DeferredTask(this,20), timeoutMillis);
    }
}
