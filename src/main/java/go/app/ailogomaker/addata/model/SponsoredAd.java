/*
 * Describes one sponsored ad by a title plus logo, native and banner URL strings, each read under
 * its SerializedName key.
 */
package go.app.ailogomaker.addata.model;

import com.google.gson.annotations.SerializedName;

public class SponsoredAd {

    /**
     * No setter or constructor assigns these fields, so only reflective mapping such as Gson's
     * fills them. Otherwise every getter returns null.
     */
    @SerializedName("AdTitle")
    private String adTitle;

    @SerializedName("AdLogoUrl")
    private String adLogoUrl;

    @SerializedName("AdNativeUrl")
    private String adNativeUrl;

    @SerializedName("AdBannerUrl")
    private String adBannerUrl;

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdLogoUrl() {
        return adLogoUrl;
    }

    public String getAdNativeUrl() {
        return adNativeUrl;
    }

    public String getAdBannerUrl() {
        return adBannerUrl;
    }
}
