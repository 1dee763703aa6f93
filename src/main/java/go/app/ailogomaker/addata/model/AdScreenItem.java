/*
 * Groups one ad screen's unit settings for six ad providers, each an object that carries an AdKey
 * and a KeyEnable flag. AdScreens.parseAdScreens creates one item per screen and fills every
 * provider through the setters, and Gson can also map the fields by their SerializedName keys.
 */
package go.app.ailogomaker.addata.model;

import com.google.gson.annotations.SerializedName;

public class AdScreenItem {

    @SerializedName("AdmobAdUnitId")
    private AdmobAdUnitId admobAdUnitId;

    @SerializedName("AppLovinMaxAdUnitId")
    private AppLovinMaxAdUnitId appLovinMaxAdUnitId;

    @SerializedName("AppLovinAdUnitId")
    private AppLovinAdUnitId appLovinAdUnitId;

    @SerializedName("FacebookAdUnitId")
    private FacebookAdUnitId facebookAdUnitId;

    @SerializedName("UnityAdUnitId")
    private UnityAdUnitId unityAdUnitId;

    /**
     * Gson maps this field under IronAdIdUnit, while parseAdScreens reads the same data from the
     * entry's IronSourceAdUnitId object and stores it with setIronAdIdUnit.
     */
    @SerializedName("IronAdIdUnit")
    private IronSourceAdUnitId IronAdIdUnit;

    /**
     * Each getter returns the stored object itself, or null for a provider whose setter has not
     * run.
     */
    public AdmobAdUnitId getAdmobAdUnitId() {
        return  admobAdUnitId;
    }

    public  AppLovinAdUnitId getAppLovinAdUnitId() {
        return appLovinAdUnitId;
    }

    public AppLovinMaxAdUnitId getAppLovinMaxAdUnitId() {
        return appLovinMaxAdUnitId;
    }

    public FacebookAdUnitId getFacebookAdUnitId() {
        return facebookAdUnitId;
    }

    public IronSourceAdUnitId getIronAdIdUnit() { return  IronAdIdUnit;}

    public UnityAdUnitId getUnityAdUnitId() {
        return unityAdUnitId;
    }

    public void setAdmobAdUnitId(AdmobAdUnitId admobAdUnitId) {
        this.admobAdUnitId = admobAdUnitId;
    }

    public void setAppLovinAdUnitId(AppLovinAdUnitId appLovinAdUnitId) {
        this.appLovinAdUnitId = appLovinAdUnitId;
    }

    public void setAppLovinMaxAdUnitId(AppLovinMaxAdUnitId appLovinMaxAdUnitId) {
        this.appLovinMaxAdUnitId = appLovinMaxAdUnitId;
    }

    public void setFacebookAdUnitId(FacebookAdUnitId facebookAdUnitId) {
        this.facebookAdUnitId = facebookAdUnitId;
    }

    public void setIronAdIdUnit(IronSourceAdUnitId ironAdIdUnit) { IronAdIdUnit = ironAdIdUnit;}

    public void setUnityAdUnitId(UnityAdUnitId unityAdUnitId) {
        this.unityAdUnitId = unityAdUnitId;
    }




}
