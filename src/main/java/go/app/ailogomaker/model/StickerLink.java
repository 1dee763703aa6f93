/*
 * Plain holder for a link attached to a sticker: an int link type, prefix and value strings, and
 * the sticker's size, position and angle, with no JSON or parcel mapping.
 */
package go.app.ailogomaker.model;

public class StickerLink {

    //link attached fields
    private int linkType;
    private String linkPrefix;
    private String linkValue;


    /**
     * These boxed fields start null, unlike the zero defaults in LinkInfoModel, and stay null
     * until a setter runs.
     */
    private Float width,height,xPos,yPos;
    private Double angle;

    public StickerLink() {
    }

    public Double getAngle() {
        return angle;
    }

    public Float getHeight() {
        return height;
    }

    public String getLinkPrefix() {
        return linkPrefix;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLinkValue() {
        return linkValue;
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

    public void setLinkPrefix(String linkPrefix) {
        this.linkPrefix = linkPrefix;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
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

    /**
     * Sets only the three link fields, so width, height, position and angle remain null and
     * toString prints them as null.
     */
    public StickerLink(String linkPrefix, int linkType, String linkValue) {
        this.linkPrefix = linkPrefix;
        this.linkType = linkType;
        this.linkValue = linkValue;
    }

    @Override
    public String toString() {
        // linkType is an int yet is wrapped in single quotes like the strings, so type 2 prints
        // linkType='2'.
        return "StickerLink{" +
                "width=" + width +
                ", height=" + height +
                ", xPos=" + xPos +
                ", yPos=" + yPos +
                ", angle=" + angle +
                ", linkPrefix='" + linkPrefix + '\'' +
                ", linkType='" + linkType + '\'' +
                ", linkValue='" + linkValue + '\'' +
                '}';
    }
}
