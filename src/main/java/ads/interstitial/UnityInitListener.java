/*
 * Records whether Unity Ads initialisation succeeded on its UnityInterstitial. loadAd reads that
 * flag and fails at once while it is false, including before initialisation has finished.
 */
package ads.interstitial;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitListener implements IUnityAdsInitializationListener
{
    public final UnityInterstitial owner;

    public UnityInitListener(UnityInterstitial owner) {
        this.owner = owner;
    }

    @Override
    public void onInitializationComplete()
    {
        owner.initialized = true;
    }
    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        owner.initialized = false;
    }
}
