package go.app.ailogomaker.addata.model;

import m9.c_2;

/**
 * Facebook unit for one screen.
 */
public class FacebookAdUnitId {

    @c_2("AdKey")
    private String AdKey;

    @c_2("KeyEnable")
    private Boolean KeyEnable;

    public String getAdKey() {
        return AdKey;
    }

    /**
     * Boxed value. It is null unless set, so unboxing it in a condition would throw.
     */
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
