// Stand-in for Unity Ads' UnityAdsImplementation, as app/messaging/TaskDispatcher calls its scrambled
// static helper a.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public final class UnityAdsImplementation {
    public static void a(IUnityAdsTokenListener listener) {
    }
}
