/*
 * Gives device color spaces their PDF name. Both the COS object and toString come from the
 * DeviceRGB name, and because both methods are final, no subclass can report anything else.
 */
package pdf.color;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSName;

/**
 * The base class for device color spaces.
 */
public abstract class DeviceColorSpace extends ColorSpace
{

    @Override
    public final COSBase getCOSObject()
    {
        return COSName.getPDFName(COSName.DEVICERGB.getName());
    }

    @Override
    public final String toString()
    {
        return COSName.DEVICERGB.getName();
    }
}
