/*
 * Turns Audience Network events into state changes on its FacebookInterstitial. A successful load
 * only cancels the pending timeout, and an error reports failure and cancels it as well. Display
 * and dismissal set and clear the app-wide isAdShowing flag, and dismissal moves the user on.
 */
package ads.interstitial;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import go.app.ailogomaker.MyApplication;

public final class FacebookInterstitialListener implements InterstitialAdListener
{
    public final FacebookInterstitial owner;

    public FacebookInterstitialListener(FacebookInterstitial owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        if(owner.timeoutHandler != null){
            owner.timeoutHandler.removeCallbacksAndMessages(null);
        }
    }
    @Override
    public void onError(Ad ad, AdError adError)
    {
        MyApplication.isAdShowing = false;
        if(owner.callback != null){
            owner.callback.onAdFailed();
        }
        if(owner.timeoutHandler != null){
            owner.timeoutHandler.removeCallbacksAndMessages(null);
        }
        // A failed show still takes the user on.
        if(owner.showRequested && owner.listener != null){
            // Cleared before the call so that a second error for the same show does not advance
            // twice.
            owner.showRequested = false;
            owner.listener.onNextAction();
        }
    }
    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        MyApplication.isAdShowing = false;
        owner.showRequested = false;
        // There is no null check here, so setListener must be called before show.
        owner.listener.onNextAction();
    }
    @Override
    public void onInterstitialDisplayed(Ad ad)
    {
        MyApplication.isAdShowing = true;
    }
    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
