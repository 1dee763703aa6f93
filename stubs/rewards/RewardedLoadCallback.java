// Stand-in for Unity Ads' SCAR rewarded-ad load callback, as app/messaging2/DelayedStartTask reads
// its handler.
package rewards;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public class RewardedLoadCallback {
    public ScarRewardedAdHandler handler;
}
