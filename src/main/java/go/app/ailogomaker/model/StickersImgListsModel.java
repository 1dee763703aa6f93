/*
 * One sticker image entry with its id, full image URL and thumbnail URL, all strings that Gson
 * maps from keys of the same names.
 */
package go.app.ailogomaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StickersImgListsModel {

    @Expose
    @SerializedName("sticker_id")
    private String sticker_id;

    /**
     * The two URL fields are independent strings; nothing here checks them or derives one from the
     * other, and either may be null.
     */
    @Expose
    @SerializedName("sticker_image_url")
    private String sticker_image_url;

    @Expose
    @SerializedName("sticker_thumb_url")
    private String sticker_thumb_url;


    public String getSticker_id() {
        return sticker_id;
    }

    public String getSticker_image_url() {
        return sticker_image_url;
    }

    public String getSticker_thumb_url() {
        return sticker_thumb_url;
    }

    public void setSticker_id(String sticker_id) {
        this.sticker_id = sticker_id;
    }

    public void setSticker_image_url(String sticker_image_url) {
        this.sticker_image_url = sticker_image_url;
    }

    public void setSticker_thumb_url(String sticker_thumb_url) {
        this.sticker_thumb_url = sticker_thumb_url;
    }
}
