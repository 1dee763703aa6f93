/*
 * Serializable, Gson-mapped description of a gradient fill. It holds colour strings with int
 * locations, a gradient type, start and end points, a radius, an angle, a horizontal-linear flag
 * and a free flag. The class has an implicit no-argument constructor, which Gson uses, so its
 * field initialisers run first. As a result, keys missing from the JSON keep the defaults of -1
 * for radius and angle and 1 for both flags, while the other fields stay null. clone copies fields
 * shallowly, and toString prints every field including both arrays.
 */
package go.app.ailogomaker.model;

import java.io.Serializable;
import java.util.Arrays;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GradientColor implements Serializable, Cloneable {

    @Expose
    @SerializedName("colors")
    private String[] colorList;

    /**
     * Starts at -1 rather than null, so a gradient parsed without a gradientRadius key reads back
     * -1F.
     */
    @Expose
    @SerializedName("gradientRadius")
    private Float gradientRadius = -1F;

    @Expose
    @SerializedName("gradientType")
    private Integer gradientType;

    @Expose
    @SerializedName("location")
    private int[] location;

    @Expose
    @SerializedName("startPointX")
    private Float startPointX;

    @Expose
    @SerializedName("startPointY")
    private Float startPointY;


    @Expose
    @SerializedName("endPointX")
    private Float endPointX;

    @Expose
    @SerializedName("endPointY")
    private Float endPointY;

    /**
     * angle likewise reads back -1 when the JSON has no angle key.
     */
    @Expose
    @SerializedName("angle")
    private Float angle = -1f;

    @Expose
    @SerializedName("isLinerHorizontal")
    private Integer isLinerHorizontal = 1;

    @Expose
    @SerializedName("isFree")
    private Integer isFree = 1;


    public String[] getColorList() {
        return colorList;
    }

    public Float getGradientRadius() {
        return gradientRadius;
    }

    public Integer getGradientType() {
        return gradientType;
    }

    public void setIsFree(Integer isFree) {
        this.isFree = isFree;
    }

    public Integer getIsFree() {
        return isFree;
    }

    public int[] getLocation() {
        return location;
    }

    public Float getStartPointX() {
        return startPointX;
    }

    public Float getStartPointY() {
        return startPointY;
    }

    public Float getEndPointX() {
        return endPointX;
    }

    public Float getEndPointY() {
        return endPointY;
    }

    public Float getAngle() {
        return angle;
    }

    /**
     * Named like a boolean test but returns the boxed Integer flag. The matching setter is
     * setLinerHorizontal, without the "is".
     */
    public Integer isLinerHorizontal() {
        return isLinerHorizontal;
    }

    public void setLinerHorizontal(Integer linerHorizontal) {
        isLinerHorizontal = linerHorizontal;
    }

    public void setAngle(Float angle) {
        this.angle = angle;
    }

    public void setColorList(String[] colorList) {
        this.colorList = colorList;
    }

    public void setEndPointX(Float endPointX) {
        this.endPointX = endPointX;
    }

    public void setEndPointY(Float endPointY) {
        this.endPointY = endPointY;
    }

    public void setGradientRadius(Float gradientRadius) {
        this.gradientRadius = gradientRadius;
    }

    public void setGradientType(Integer gradientType) {
        this.gradientType = gradientType;
    }

    public void setLocation(int[] location) {
        this.location = location;
    }

    public void setStartPointX(Float startPointX) {
        this.startPointX = startPointX;
    }

    public void setStartPointY(Float startPointY) {
        this.startPointY = startPointY;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the array contents, and prints null for a null array, instead of
        // the default array identity text.
        return "GradientColor{" +
                "angle=" + angle +
                ", colorList=" + Arrays.toString(colorList) +
                ", endPointX=" + endPointX +
                ", endPointY=" + endPointY +
                ", gradientRadius=" + gradientRadius +
                ", gradientType=" + gradientType +
                ", location=" + Arrays.toString(location) +
                ", startPointX=" + startPointX +
                ", startPointY=" + startPointY +
                ", isLinerHorizontal=" + isLinerHorizontal +
                ", isFree=" + isFree +
                '}';
    }

    /**
     * Declared to throw CloneNotSupportedException even though Cloneable is implemented, so
     * callers still need a try/catch.
     */
    @Override
    public GradientColor clone() throws CloneNotSupportedException {
        // super.clone copies every field, and copies arrays by reference, so the clone shares
        // colorList and location with this object. Writing an element of either array changes both
        // objects. The assignments that follow store the same values again.
        GradientColor cloned = (GradientColor)super.clone();
        cloned.colorList = this.colorList;
        cloned.gradientRadius = this.gradientRadius;
        cloned.gradientType = this.gradientType;
        cloned.angle= this.angle;
        cloned.isLinerHorizontal= this.isLinerHorizontal;
        cloned.isFree=this.isFree;
        return cloned;
    }
}
