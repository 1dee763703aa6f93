// Stand-in for Unity Ads' UnityAdsShowOptions (no options are read).
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
