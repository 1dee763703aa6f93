// Stand-in for Unity Ads' UnityBannerSize. Sizes are in dp.
package com.unity3d.services.banners;

public class UnityBannerSize {
    /**
     * No getWidth or getHeight here, unlike Unity Ads' UnityBannerSize.
     */
    final int width;
    final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
