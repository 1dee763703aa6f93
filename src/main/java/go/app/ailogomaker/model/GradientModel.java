/*
 * Holds one gradient fill as a Gson-mapped, Serializable value: a color array plus integer type,
 * shape and angle codes, two radius floats and a free flag. Gson reads and writes the fields by
 * their serialized names, and the same object can also go through Java serialization.
 */
package go.app.ailogomaker.model;

import java.io.Serializable;
import java.util.Arrays;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances through the implicit no-argument constructor, so the field initializers
 * run first and any key absent from the JSON keeps the default given below.
 */
public class GradientModel implements Serializable {
    @Expose
    @SerializedName("color_array")
    private int[] colorArray;
    @Expose
    @SerializedName("gradient_type")
    private int gradientType;
    @Expose
    @SerializedName("shape")
    private int shape;
    /**
     * Stored under the JSON key orientation although the Java name is angle, so renaming either
     * side breaks round-tripping with existing data; defaults to 0.
     */
    @Expose
    @SerializedName("orientation")
    private int angle = 0;
    @Expose
    @SerializedName("calculated_gradient_radius_percentage")
    private float calculatedGradientRadiusPercentage = 0.1f;
    /**
     * Both radius fields default to 0.1f and are set independently; nothing here derives one from
     * the other.
     */
    @Expose
    @SerializedName("gradient_radius")
    private float gradientRadius = 0.1f;
    /**
     * An int rather than a boolean, defaulting to 1, and any integer the JSON carries is kept as
     * is.
     */
    @Expose
    @SerializedName("isFree")
    private int isFree = 1;

    public int getAngle() {
        return angle;
    }

    public float getCalculatedGradientRadiusPercentage() {
        return calculatedGradientRadiusPercentage;
    }

    /**
     * Returns the stored array reference itself, so a caller's edits change this model; null until
     * set or deserialized.
     */
    public int[] getColorArray() {
        return colorArray;
    }

    public float getGradientRadius() {
        return gradientRadius;
    }

    public int getGradientType() {
        return gradientType;
    }

    public int getIsFree() {
        return isFree;
    }

    public int getShape() {
        return shape;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setCalculatedGradientRadiusPercentage(float calculatedGradientRadiusPercentage) {
        this.calculatedGradientRadiusPercentage = calculatedGradientRadiusPercentage;
    }

    public void setColorArray(int[] colorArray) {
        this.colorArray = colorArray;
    }

    public void setGradientRadius(float gradientRadius) {
        this.gradientRadius = gradientRadius;
    }

    public void setGradientType(int gradientType) {
        this.gradientType = gradientType;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    /**
     * Arrays.toString prints the colors element by element and prints null when no array is set,
     * so colors {1, 2} give colorArray=[1, 2].
     */
    public String toString() {
        return "GradientModel{colorArray=" + Arrays.toString(this.colorArray) + ", gradientType=" + this.gradientType + ", shape=" + this.shape + ", angle=" + this.angle + ", gradientRadius=" + this.gradientRadius + ", calculatedGradientRadiusPercentage=" + this.calculatedGradientRadiusPercentage + ", isFree=" + this.isFree + "}";
    }
}
