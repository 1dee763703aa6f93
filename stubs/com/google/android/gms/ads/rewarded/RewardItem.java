// Stand-in for Google Mobile Ads' RewardItem (play-services-ads); the app only receives it.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
