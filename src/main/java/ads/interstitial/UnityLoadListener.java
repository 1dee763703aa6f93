/*
 * Handles Unity load results for one UnityInterstitial. Success marks the ad loaded and removes
 * the pending timeout. Failure clears the flag, reports through notifyFailure and also removes the
 * timeout, so the DeferredTask does not run once the load has ended.
 */
package ads.interstitial;

import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener implements IUnityAdsLoadListener
{
    public final UnityInterstitial owner;

    public UnityLoadListener(UnityInterstitial owner) {this.owner = owner;}

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        owner.adLoaded = true;
        if(owner.timeoutHandler != null){
            owner.timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        owner.adLoaded = false;
        Log.d("MyInterAds","Unity onUnityAdsFailedToLoad: ");
        owner.notifyFailure();

        if(owner.timeoutHandler != null){
            owner.timeoutHandler.removeCallbacksAndMessages(null);
        }
    }
}
