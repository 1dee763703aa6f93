package pdf.color;

import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;

/**
 * Common base class for all color spaces.
 */
public abstract class ColorSpace implements COSObjectable
{


    /**
     * Number of float components a color in this space holds, e.g. 3 for DeviceRGB.
     */
    public abstract int getComponentCount();

}
