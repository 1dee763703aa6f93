// Stand-in for Unity Ads' IUnityAdsTokenListener, as app/messaging/TaskDispatcher uses it (a type only).
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
}
