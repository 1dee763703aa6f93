/*
 * Describes one link entry for Gson and Java serialization: an integer id, text for its
 * placeholder, prefix, type, value and icon, and the position, size and rotation it takes. The
 * text fields start empty, position and angle start at zero, and width and height start null.
 */
package go.app.ailogomaker.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkInfoModel implements Serializable, Cloneable {

    /**
     * A primitive int, so a missing link_id reads as 0 rather than null.
     */
    @SerializedName("link_id")
    @Expose
    private int link_id;
    /**
     * The text fields default to an empty string, so they are non-null unless the JSON sets them
     * to null explicitly or a setter is passed null.
     */
    @SerializedName("link_placeholder")
    @Expose
    private String link_placeholder = "";
    @SerializedName("link_prefix")
    @Expose
    private String link_prefix = "";
    @SerializedName("link_type")
    @Expose
    private String link_type = "";
    @SerializedName("link_value")
    @Expose
    private String link_value = "";
    @Expose
    @SerializedName("link_icon")
    private String link_icon = "";
    /**
     * Boxed types let xPos, yPos and angle hold null after an explicit JSON null, and unboxing
     * such a value into a primitive throws NullPointerException.
     */
    @Expose
    @SerializedName("xPos")
    private Float xPos = 0.0f;
    @Expose
    @SerializedName("yPos")
    private Float yPos = 0.0f;
    @Expose
    @SerializedName("angle")
    private Double angle = 0.0;
    /**
     * No initializer, so width and height stay null until set; check them before unboxing.
     */
    @Expose
    @SerializedName("width")
    private Float width;
    @Expose
    @SerializedName("height")
    private Float height;

    public Double getAngle() {
        return angle;
    }

    public Float getHeight() {
        return height;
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

    public Float getWidth() {
        return width;
    }

    public Float getxPos() {
        return xPos;
    }

    public Float getyPos() {
        return yPos;
    }

    public void setAngle(Double angle) {
        this.angle = angle;
    }

    public void setHeight(Float height) {
        this.height = height;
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

    public void setWidth(Float width) {
        this.width = width;
    }

    public void setxPos(Float xPos) {
        this.xPos = xPos;
    }

    public void setyPos(Float yPos) {
        this.yPos = yPos;
    }
}
