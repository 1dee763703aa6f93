// Stand-in for Unity Ads' ScarRewardedAdHandler, as app/messaging2/DelayedStartTask calls it.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
    public void onUserEarnedReward() {
    }
}
