package go.app.ailogomaker.addata.model;

import m9.c_2;

/**
 * Holds one ad screen's unit id for each of six providers. When built by AdScreens.parseAdScreens,
 * all six are set and none is null.
 */
public class AdScreenItem {

    @c_2("AdmobAdUnitId")
    private AdmobAdUnitId admobAdUnitId;

    @c_2("AppLovinMaxAdUnitId")
    private AppLovinMaxAdUnitId appLovinMaxAdUnitId;

    @c_2("AppLovinAdUnitId")
    private AppLovinAdUnitId appLovinAdUnitId;

    @c_2("FacebookAdUnitId")
    private FacebookAdUnitId facebookAdUnitId;

    @c_2("UnityAdUnitId")
    private UnityAdUnitId unityAdUnitId;

    /**
     * The JSON name here is "IronAdIdUnit", but parseAdScreens fills this field from the
     * "IronSourceAdUnitId" object through setIronAdIdUnit.
     */
    @c_2("IronAdIdUnit")
    private IronSourceAdUnitId IronAdIdUnit;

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

    /**
     * Returns null if the item was built some other way and this field was never set.
     */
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
