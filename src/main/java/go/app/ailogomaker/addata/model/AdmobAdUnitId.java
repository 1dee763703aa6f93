/*
 * Holds one AdMob unit entry for a screen: an AdKey string and a KeyEnable flag.
 */
package go.app.ailogomaker.addata.model;

import com.google.gson.annotations.SerializedName;

public class AdmobAdUnitId {

    @SerializedName("AdKey")
    private String AdKey;

    /**
     * A boxed Boolean, so it stays null until it is set.
     */
    @SerializedName("KeyEnable")
    private Boolean KeyEnable;

    public String getAdKey() {
        return AdKey;
    }

    public Boolean getKeyEnable() {
        return KeyEnable;
    }

    public void setAdKey(String adKey) {
        AdKey = adKey;
    }

    public void setKeyEnable(Boolean keyEnable) {
        KeyEnable = keyEnable;
    }
}
