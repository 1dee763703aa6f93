// Stand-in for Unity Ads' ScarBannerContainer, as app/messaging/TaskDispatcher calls its scrambled
// static helper a.
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    public static void a(ScarBannerContainer container) {
    }
}
