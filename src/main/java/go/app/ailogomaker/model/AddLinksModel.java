/*
 * Gson-mapped, Serializable record for one link entry, holding its input hints (type, prefix,
 * placeholder, icon), the entered value, and sticker type, text and image fields. The
 * all-arguments constructor fills every field. The getters and setters read and replace single
 * fields with no checks, so null strings pass through unchanged. Because the class is
 * Serializable, instances can be written with Java serialization, for example into an Android
 * Bundle.
 */
package go.app.ailogomaker.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddLinksModel implements Serializable {
    /**
     * SerializedName sets which JSON key Gson reads. Expose only matters when Gson is built with
     * excludeFieldsWithoutExposeAnnotation, which then skips any field that lacks it.
     */
    @SerializedName("link_id")
    @Expose
    private int link_id;

    @SerializedName("link_type")
    @Expose
    private String link_type;

    @SerializedName("link_prefix")
    @Expose
    private String link_prefix;

    @SerializedName("link_placeholder")
    @Expose
    private String link_placeholder;

    @SerializedName("link_icon")
    @Expose
    private String link_icon;

    @SerializedName("link_value")
    @Expose
    private String link_value;

    /**
     * sticker_type is an int, not a String, so a missing or null key leaves it at 0 rather than
     * null.
     */
    @SerializedName("sticker_type")
    @Expose
    private int sticker_type;

    @SerializedName("sticker_text")
    @Expose
    private String sticker_text;

    @SerializedName("sticker_img")
    @Expose
    private String sticker_img;

    /**
     * There is no no-argument constructor, so Gson falls back to allocating instances without
     * running any constructor, and missing keys stay null or 0. The arguments are assigned
     * positionally with no null or range checks, so two swapped String arguments compile and go
     * unnoticed.
     */
    public AddLinksModel(int link_id, String link_type, String link_prefix, String link_placeholder, String link_icon, String link_value, int sticker_type, String sticker_text, String sticker_img) {
        this.link_id = link_id;
        this.link_type = link_type;
        this.link_prefix = link_prefix;
        this.link_placeholder = link_placeholder;
        this.link_icon = link_icon;
        this.link_value = link_value;
        this.sticker_type = sticker_type;
        this.sticker_text = sticker_text;
        this.sticker_img = sticker_img;
    }

    public String getLink_icon() {
        return link_icon;
    }

    public int getLink_id() {
        return link_id;
    }

    public String getLink_placeholder() {
        return link_placeholder;
    }

    public String getLink_prefix() {
        return link_prefix;
    }

    public String getLink_type() {
        return link_type;
    }

    public String getLink_value() {
        return link_value;
    }

    public String getSticker_img() {
        return sticker_img;
    }

    public String getSticker_text() {
        return sticker_text;
    }

    public int getSticker_type() {
        return sticker_type;
    }

    public void setLink_icon(String link_icon) {
        this.link_icon = link_icon;
    }

    public void setLink_id(int link_id) {
        this.link_id = link_id;
    }

    public void setLink_placeholder(String link_placeholder) {
        this.link_placeholder = link_placeholder;
    }

    public void setLink_prefix(String link_prefix) {
        this.link_prefix = link_prefix;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public void setLink_value(String link_value) {
        this.link_value = link_value;
    }

    public void setSticker_img(String sticker_img) {
        this.sticker_img = sticker_img;
    }

    public void setSticker_text(String sticker_text) {
        this.sticker_text = sticker_text;
    }

    public void setSticker_type(int sticker_type) {
        this.sticker_type = sticker_type;
    }
}
