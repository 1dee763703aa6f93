/*
 * Tracks one Unity show on its UnityInterstitial. Start sets the app-wide isAdShowing flag, and
 * completion or failure clears adLoaded and calls the listener so the user moves on. Failure is
 * also reported to the waterfall callback.
 */
package ads.interstitial;

import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import go.app.ailogomaker.MyApplication;

public final class UnityShowListener implements IUnityAdsShowListener
{
    public final UnityInterstitial owner;

    public UnityShowListener(UnityInterstitial owner) {
        this.owner = owner;
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state)
    {
        MyApplication.isAdShowing = false;
        // A shown ad is spent: the entry counts as not loaded afterwards.
        owner.adLoaded = false;
        // Unlike the failure path, this call has no null check, so setListener must come before
        // show.
        owner.listener.onNextAction();
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        owner.adLoaded=false;
        Log.d("MyInterAds","onUnityAdsShowFailure: ");
        owner.notifyFailure();
        // A failed show still takes the user on.
        if(owner.listener != null)owner.listener.onNextAction();
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        MyApplication.isAdShowing = true;
    }
}
