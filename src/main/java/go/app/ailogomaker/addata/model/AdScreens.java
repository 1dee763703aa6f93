/*
 * Turns the ad configuration JSON into per-screen provider settings and five ad-type priority
 * lists. The JSON constructor runs parseAdPriority and then parseAdScreens on the same object,
 * while the list constructor installs one given list as the app-open order and as
 * AppConfig.adPriorityList. The priority lists are static, so all instances share them and the
 * last one written decides their contents. The screen map belongs to each instance.
 */
package go.app.ailogomaker.addata.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import config.AppConfig;

public class AdScreens {

    /**
     * Maps each screen title to its provider ad units. Only parseAdScreens assigns it, so it stays
     * null on an instance built with the list constructor until that method is called.
     */
    @SerializedName("AdScreens")
    private Map<String,AdScreenItem> adScreens;

    /**
     * Ordered provider names copied from the JSON array of the same key. These lists are static
     * and shared by every instance, and they are filled by parseAdPriority or replaced through the
     * setters.
     */
    @SerializedName("InterPriorityList")
    public static List<String> InterPriorityList;

    @SerializedName("BannerPriorityList")
    public static List<String> BannerPriorityList;

    @SerializedName("NativePriorityList")
    public static List<String> NativePriorityList;

    @SerializedName("AppOpenPriorityList")
    public static List<String> AppOpenPriorityList;

    @SerializedName("RewordedPriorityList")
    public static List<String> RewordedPriorityList;


    /**
     * Replaces all five static lists with new ones, then copies each JSON array into its list in
     * array order. A key that is missing or not an array throws JSONException. Because every list
     * was reset first, the lists before the failing key keep their data and the rest stay empty.
     * For example, a missing NativePriorityList leaves the inter and banner lists filled and the
     * native, app-open and rewarded lists empty.
     */
    public void parseAdPriority(JSONObject jsonObject) throws JSONException {

        // The old list objects are not cleared, only dropped here, so a list still held elsewhere,
        // such as AppConfig.adPriorityList, keeps its old entries.
        InterPriorityList = new ArrayList<>();
        BannerPriorityList = new ArrayList<>();
        NativePriorityList = new ArrayList<>();
        AppOpenPriorityList = new ArrayList<>();
        RewordedPriorityList = new ArrayList<>();

        JSONArray interAdPriorityList = jsonObject.getJSONArray("InterPriorityList");
        for(int i=0;i<interAdPriorityList.length();i++){
            String interPriority = interAdPriorityList.getString(i);
            InterPriorityList.add(interPriority);

        }

        JSONArray bannerAdPriorityList = jsonObject.getJSONArray("BannerPriorityList");
        for(int i=0;i<bannerAdPriorityList.length();i++){
            String bannerPriority = bannerAdPriorityList.getString(i);
            BannerPriorityList.add(bannerPriority);

        }

        JSONArray nativeAdPriorityList = jsonObject.getJSONArray("NativePriorityList");
        for(int i=0;i<nativeAdPriorityList.length();i++){
            String nativePriority = nativeAdPriorityList.getString(i);
            NativePriorityList.add(nativePriority);
        }


        JSONArray AppOpenAdPriorityList = jsonObject.getJSONArray("AppOpenPriorityList");
        for(int i=0;i<AppOpenAdPriorityList.length();i++){
            String AppOpenPriority = AppOpenAdPriorityList.getString(i);
            AppOpenPriorityList.add(AppOpenPriority);
        }

        JSONArray RewordedAdPriorityList = jsonObject.getJSONArray("RewordedPriorityList");
        for(int i=0;i<RewordedAdPriorityList.length();i++){
            String RewordedPriority = RewordedAdPriorityList.getString(i);
            RewordedPriorityList.add(RewordedPriority);
        }


    }

    /**
     * Builds a new map with one AdScreenItem per key of the AdScreens object, stores it in the
     * field and returns it. Each screen entry must hold all six provider objects, each with an
     * AdKey string and a KeyEnable boolean. If one is missing, JSONException escapes, the field
     * keeps the partly filled map, and the later screens are not read.
     */
    public Map<String,AdScreenItem> parseAdScreens(JSONObject jsonObject) throws JSONException {

        adScreens = new HashMap<>();
        JSONObject jsonObjectAdscreens = jsonObject.getJSONObject("AdScreens");
        //here we have to iterate all the keys
        JSONArray array = jsonObjectAdscreens.names();

        // names() gives null for an empty object, so an empty AdScreens object yields an empty map
        // instead of a failure.
        if (array != null){
            for(int i=0;i<array.length();i++){
                String adScreenTitle = array.getString(i); //title of ad screen
                JSONObject jsonObject1 = jsonObjectAdscreens.getJSONObject(adScreenTitle); //adscreen items

                //admob
                JSONObject admobAdjsonObject = jsonObject1.getJSONObject("AdmobAdUnitId");
                AdScreenItem adScreenItem = new AdScreenItem();
                AdmobAdUnitId admobAdUnitId = new AdmobAdUnitId();
                admobAdUnitId.setAdKey(admobAdjsonObject.getString("AdKey"));
                admobAdUnitId.setKeyEnable(admobAdjsonObject.getBoolean("KeyEnable"));

                //fb
                JSONObject facebookAdjsonObject = jsonObject1.getJSONObject("FacebookAdUnitId");
                FacebookAdUnitId facebookAdUnitId = new FacebookAdUnitId();
                facebookAdUnitId.setAdKey(facebookAdjsonObject.getString("AdKey"));
                facebookAdUnitId.setKeyEnable(facebookAdjsonObject.getBoolean("KeyEnable"));

                //applovin
                JSONObject appLovinjsonObject = jsonObject1.getJSONObject("AppLovinAdUnitId");
                AppLovinAdUnitId appLovinAdUnitId = new AppLovinAdUnitId();
                appLovinAdUnitId.setAdKey(appLovinjsonObject.getString("AdKey"));
                appLovinAdUnitId.setKeyEnable(appLovinjsonObject.getBoolean("KeyEnable"));

                //applovin max
                JSONObject appLovinMaxjsonObject = jsonObject1.getJSONObject("AppLovinMaxAdUnitId");
                AppLovinMaxAdUnitId appLovinMaxAdUnitId = new AppLovinMaxAdUnitId();
                appLovinMaxAdUnitId.setAdKey(appLovinMaxjsonObject.getString("AdKey"));
                appLovinMaxAdUnitId.setKeyEnable(appLovinMaxjsonObject.getBoolean("KeyEnable"));

                //unity ads
                JSONObject unityAdsjsonObject = jsonObject1.getJSONObject("UnityAdUnitId");
                UnityAdUnitId unityAdUnitId = new UnityAdUnitId();
                unityAdUnitId.setAdKey(unityAdsjsonObject.getString("AdKey"));
                unityAdUnitId.setKeyEnable(unityAdsjsonObject.getBoolean("KeyEnable"));


                //iron source
                JSONObject ironSourcejsonObject = jsonObject1.getJSONObject("IronSourceAdUnitId");
                IronSourceAdUnitId ironSourceAdUnitId = new IronSourceAdUnitId();
                ironSourceAdUnitId.setAdKey(ironSourcejsonObject.getString("AdKey"));
                ironSourceAdUnitId.setKeyEnable(ironSourcejsonObject.getBoolean("KeyEnable"));

                adScreenItem.setAdmobAdUnitId(admobAdUnitId);
                adScreenItem.setFacebookAdUnitId(facebookAdUnitId);
                adScreenItem.setAppLovinAdUnitId(appLovinAdUnitId);
                adScreenItem.setUnityAdUnitId(unityAdUnitId);
                adScreenItem.setAppLovinMaxAdUnitId(appLovinMaxAdUnitId);
                adScreenItem.setIronAdIdUnit(ironSourceAdUnitId);
                adScreens.put(adScreenTitle,adScreenItem);
            }

        }

        return adScreens;


    }

    /**
     * The priority lists are parsed before the screens. A JSONException is rethrown unchecked, so
     * construction fails, and if the priority step failed the screen map is never built.
     */
    public AdScreens(JSONObject jsonObject) {
        try {
            parseAdPriority(jsonObject);
            parseAdScreens(jsonObject);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Points the static app-open list and AppConfig.adPriorityList at the same list object without
     * copying, so a change through one shows in the other. The other four lists and the screen map
     * are left as they were.
     */
    public AdScreens(List<String> allAdvertiser){

        AdScreens.AppOpenPriorityList = allAdvertiser;
        AppConfig.adPriorityList = allAdvertiser;

    }


    /**
     * The static getters return the shared list itself, so a caller that modifies it changes what
     * every reader sees.
     */
    public static List<String> getInterPriorityList() {
        return InterPriorityList;
    }

    public static List<String> getBannerPriorityList() {
        return BannerPriorityList;
    }

    public static List<String> getNativePriorityList() {
        return NativePriorityList;
    }

    public static List<String> getAppOpenPriorityList() {
        return AppOpenPriorityList;
    }

    public static List<String> getRewordedPriorityList() {
        return RewordedPriorityList;
    }

    /**
     * The setters swap the reference for every instance, and a later JSON constructor replaces it
     * again.
     */
    public static void setInterPriorityList(List<String> interPriorityList) {
        InterPriorityList = interPriorityList;
    }

    public static void setBannerPriorityList(List<String> bannerPriorityList) {
        BannerPriorityList = bannerPriorityList;
    }

    public static void setNativePriorityList(List<String> nativePriorityList) {
        NativePriorityList = nativePriorityList;
    }

    public static void setAppOpenPriorityList(List<String> appOpenPriorityList) {
        AppOpenPriorityList = appOpenPriorityList;
    }

    public static void setRewordedPriorityList(List<String> rewordedPriorityList) {
        RewordedPriorityList = rewordedPriorityList;
    }

    public Map<String, AdScreenItem> getAdScreens() {
        return adScreens;
    }

}
