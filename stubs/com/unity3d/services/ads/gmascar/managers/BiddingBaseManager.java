// Stand-in for Unity Ads' BiddingBaseManager, as app/messaging/TaskDispatcher calls its scrambled
// static helper a.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void a(BiddingBaseManager manager) {
    }
}
