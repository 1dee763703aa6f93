/*
 * Holds the app's remote settings: ad switches and timings, Unity settings, the ad screen
 * configuration, sponsored ads and several URL strings. The constructor only builds the AdScreens
 * part. Every other field keeps its Java default or initializer until its setter runs or Gson
 * fills it through its SerializedName key. Passing a JSON object parses the full ad configuration,
 * and passing null installs a fixed default provider order instead.
 */
package go.app.ailogomaker.addata.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class AppData {

    @SerializedName("moreApp")
    private String moreApp;

    /**
     * This is a primitive int, so the boxed getter reports 0 when it was never set.
     */
    @SerializedName("InterTimerSec")
    private int interTimerSec;

    @SerializedName("AdShowDialog")
    private boolean adShowDialog;

    @SerializedName("AdShowDialogDuration")
    private int adShowDialogDuration;

    @SerializedName("adEnable")
    private boolean adEnable;

    /**
     * This stays false, and UnityGameId keeps its initial text, until setUnityTestMode or
     * setUnityGameId replaces them.
     */
    @SerializedName("UnityTestMode")
    private boolean UnityTestMode=false;

    @SerializedName("UnityGameId")
    private String UnityGameId="YOUR_UNITY_GAME_ID";

    @SerializedName("AdScreens")
    private AdScreens adScreens;

    @Expose
    @SerializedName("zm")
    private String zm;

    @Expose
    @SerializedName("fc")
    private String fc;

    @Expose
    @SerializedName("am")
    private String am;

    @Expose
    @SerializedName("fd")
    private String fd;

    @Expose
    @SerializedName("ov")
    private String ov;

    @SerializedName("appBz")
    private String appBz;

    @SerializedName("privacyPolicy")
    private String privacyPolicy;

    @SerializedName("url_invitation")
    private String url_invitation;

    @SerializedName("url_logo")
    private String url_logo;

    @SerializedName("url_poster")
    private String url_poster;

    @SerializedName("url_visitingcard")
    private String url_visitingcard;

    /**
     * Null until setSponsoredAds or JSON mapping fills it. The getter hands back this same list.
     */
    @SerializedName("SponsoredAds")
    private List<SponsoredAd> sponsoredAds;

    /**
     * The four names are used only when jsonObject is null, where AdScreens makes this list the
     * app-open order and AppConfig.adPriorityList. With a JSON object, a malformed ad section
     * surfaces as a RuntimeException from AdScreens.
     */
    public AppData(JSONObject jsonObject) {
        ArrayList<String> allAdvertiser = new ArrayList<>();
        allAdvertiser.add("ADMOB");
        allAdvertiser.add("FACEBOOK");
        allAdvertiser.add("APPLOVINMAX");
        allAdvertiser.add("APPLOVIN");
        if (jsonObject!=null)
            this.adScreens = new AdScreens(jsonObject);
        else
            this.adScreens = new AdScreens(allAdvertiser);
    }

    /**
     * Boxes the primitive field, so the result is never null and is false until set.
     */
    public Boolean getAdEnable() {
        return adEnable;
    }

    public boolean isUnityTestMode(){
        return UnityTestMode;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException. The same holds for the
     * other Boolean and Integer setters.
     */
    public void setAdEnable(Boolean adEnable) {
        this.adEnable = adEnable;
    }


    public String getUnityGameId(){
        return UnityGameId;
    }

    public AdScreens getAdScreens() {
        return adScreens;
    }

    public void setAdScreens(AdScreens adScreens) {
        this.adScreens = adScreens;
    }

    /**
     * The Integer getters also box, returning 0 for an unset duration or timer.
     */
    public Integer getAdShowDialogDuration() {
        return adShowDialogDuration;
    }

    public void setAdShowDialogDuration(Integer adShowDialogDuration) {
        this.adShowDialogDuration = adShowDialogDuration;
    }

    public String getMoreApp() {
        return moreApp;
    }

    public void setMoreApp(String moreApp) {
        this.moreApp = moreApp;
    }

    public void setInterTimerSec(Integer interTimerSec) {
        this.interTimerSec = interTimerSec;
    }

    public Integer getInterTimerSec() {
        return interTimerSec;
    }


    public Boolean getAdShowDialog() {
        return adShowDialog;
    }

    public void setAdShowDialog(Boolean adShowDialog) {
        this.adShowDialog = adShowDialog;
    }



    public String getZm() {
        return zm;
    }

    public String getFc() {
        return fc;
    }

    public String getAm() {
        return am;
    }

    public String getFd() {
        return fd;
    }

    public String getOv() {
        return ov;
    }

    public String getAppBz() {
        return appBz;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getUrl_invitation() {
        return url_invitation;
    }

    public String getUrl_logo() {
        return url_logo;
    }

    public String getUrl_poster() {
        return url_poster;
    }

    public String getUrl_visitingcard() {
        return url_visitingcard;
    }

    public void setZm(String zm) {
        this.zm = zm;
    }

    public void setFc(String fc) {
        this.fc = fc;
    }

    public void setAm(String am) {
        this.am = am;
    }

    public void setFd(String fd) {
        this.fd = fd;
    }

    public void setOv(String ov) {
        this.ov = ov;
    }

    public void setAppBz(String appBz) {
        this.appBz = appBz;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setUrl_invitation(String url_invitation) {
        this.url_invitation = url_invitation;
    }

    public void setUrl_logo(String url_logo) {
        this.url_logo = url_logo;
    }

    public void setUrl_poster(String url_poster) {
        this.url_poster = url_poster;
    }

    public void setUrl_visitingcard(String url_visitingcard) {
        this.url_visitingcard = url_visitingcard;
    }
    public void setUnityTestMode(boolean unityTestMode){
        UnityTestMode=unityTestMode;
    }
    public void setUnityGameId(String unityGameId){
        UnityGameId=unityGameId;
    }

    public List<SponsoredAd> getSponsoredAds() {
        return sponsoredAds;
    }

    public void setSponsoredAds(List<SponsoredAd> sponsoredAds) {
        this.sponsoredAds = sponsoredAds;
    }
}
