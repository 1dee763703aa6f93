package pdf.color;

import pdfmodel.OriginProvider;

/**
 * Common base class for all color spaces.
 */
public abstract class ColorSpace implements OriginProvider
{


    /**
     * Number of float components a color in this space holds, e.g. 3 for DeviceRGB.
     */
    public abstract int getComponentCount();

}
