package go.app.ailogomaker.addata.model;

import m9.c_2;

/**
 * There are no setters or constructor here, so these fields stay null unless something assigns
 * them directly.
 */
public class SponsoredAd {

    @c_2("AdTitle")
    private String adTitle;

    @c_2("AdLogoUrl")
    private String adLogoUrl;

    @c_2("AdNativeUrl")
    private String adNativeUrl;

    @c_2("AdBannerUrl")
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
