// Stand-in for Unity Ads' BannerErrorInfo; the app only receives it.
package com.unity3d.services.banners;

public class BannerErrorInfo {
    /**
     * Only a message here; Unity Ads' BannerErrorInfo also carries an errorCode.
     */
    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
