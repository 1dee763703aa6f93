/*
 * Gson model for a single background image: its id, full image URL, thumbnail URL and ratio, all
 * kept as strings exactly as the JSON sends them. back_ratio is a String, so any numeric use needs
 * parsing by the caller, and a missing key leaves a field null. Instances are the list items of
 * BGCategoryListModel and the payload handed to OnBackgroundClickListener.
 */
package go.app.ailogomaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BGImgListModel {
    @SerializedName("back_id")
    @Expose
    private String back_id;

    @SerializedName("back_img_url")
    @Expose
    private String back_img_url;

    @SerializedName("back_thumb_url")
    @Expose
    private String back_thumb_url;

    @SerializedName("back_ratio")
    @Expose
    private String back_ratio;

    public String getBack_id() {
        return back_id;
    }

    public String getBack_img_url() {
        return back_img_url;
    }

    public String getBack_ratio() {
        return back_ratio;
    }

    public String getBack_thumb_url() {
        return back_thumb_url;
    }

    public void setBack_id(String back_id) {
        this.back_id = back_id;
    }

    public void setBack_img_url(String back_img_url) {
        this.back_img_url = back_img_url;
    }

    public void setBack_ratio(String back_ratio) {
        this.back_ratio = back_ratio;
    }

    public void setBack_thumb_url(String back_thumb_url) {
        this.back_thumb_url = back_thumb_url;
    }
}
