package pdf.color;

import java.util.Arrays;

/**
 * Represents a color for use with a color space.
 *
 */
public final class PDColor
{
    public final float[] components;
    public final ColorSpace colorSpace;

    /**
     * Creates a new color of the given color space with the given color values.
     *
     * @param components The color components.
     * @param colorSpace The color space.
     */
    public PDColor(float[] components, ColorSpace colorSpace)
    {
        // The array is cloned, so later writes to the caller's array do not change this color.
        this.components = components.clone();
        this.colorSpace = colorSpace;
    }


    @Override
    public final String toString()
    {
        // Always prints patternName=null, because this class carries no pattern.
        return "PDColor{" +
                "components=" + Arrays.toString(components) +
                ", patternName=null" +
                '}';
    }
}
