package pdf.color;

import pdfobject.Origin;
import pdfobject.PdfName;

/**
 * The base class for device color spaces.
 */
public abstract class DeviceColorSpace extends ColorSpace
{

    /**
     * Every subclass reports the DeviceRGB name here, whatever its own component count.
     */
    @Override
    public final Origin getOrigin()
    {
        return PdfName.getPdfName(PdfName.DEVICE_RGB.name);
    }

    @Override
    public final String toString()
    {
        return PdfName.DEVICE_RGB.name;
    }
}
