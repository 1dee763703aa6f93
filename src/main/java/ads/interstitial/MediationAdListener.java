/*
 * Receives callbacks from both MAX and IronSource LevelPlay for one MaxIronSourceInterstitial and
 * maps them onto a few actions. It cancels the owner's timeout when a load ends and reports load
 * failure through notifyFailure. It sets or clears the app-wide isAdShowing flag around display,
 * and calls the owner's listener once the ad closes or fails to show.
 */
package ads.interstitial;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import go.app.ailogomaker.MyApplication;

public final class MediationAdListener implements MaxAdListener, LevelPlayInterstitialListener
{
    public final MaxIronSourceInterstitial owner;

    public MediationAdListener(MaxIronSourceInterstitial owner) {this.owner = owner;}

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error)
    {
        owner.cancelTimeout();
        // A MAX display failure also goes to the waterfall callback, while the IronSource show
        // failure below only clears the showing flag.
        if(owner.callback != null)owner.callback.onAdFailed();
        // A failed show still takes the user on.
        if(owner.listener != null)owner.listener.onNextAction();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        MyApplication.isAdShowing = true;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        MyApplication.isAdShowing = false;
        // Called without a null check, so the owner's listener must be set before the ad is shown.
        owner.listener.onNextAction();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error)
    {
        Log.d(owner.adUnitId, "Max onAdLoadFailed");
        owner.notifyFailure();
        // Removing the timeout after the failure is reported keeps the DeferredTask from running
        // for a load that has already ended.
        owner.cancelTimeout();
    }

    @Override
    public void onAdLoaded(MaxAd ad)
    {
        Log.d(owner.adUnitId, "Max onAdLoaded");
        owner.cancelTimeout();
    }

    @Override
    public void onAdClicked(AdInfo info) {
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
        owner.cancelTimeout();
        owner.notifyFailure();
    }

    @Override
    public void onAdReady(AdInfo info) {
        owner.cancelTimeout();
    }

    @Override
    public void onAdOpened(AdInfo info) {
        MyApplication.isAdShowing = true;
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo info){
        MyApplication.isAdShowing = false;
        // A failed show still takes the user on.
        if(owner.listener != null)owner.listener.onNextAction();
    }

    @Override
    public void onAdShowSucceeded(AdInfo info) {

    }

    @Override
    public void onAdClosed(AdInfo info) {
        MyApplication.isAdShowing = false;
        owner.listener.onNextAction();
    }
}
