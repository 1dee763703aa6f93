/*
 * Three-component RGB color space with a shared INSTANCE and a default color whose components are
 * all zero, which in RGB is black.
 */
package pdf.color;

/**
 * Device-dependent RGB color space.
 *
 */
public final class DeviceRGB extends DeviceColorSpace
{
    public final PDColor defaultColor;
    public static final DeviceRGB INSTANCE = new DeviceRGB();

    public DeviceRGB()
    {
        defaultColor = new PDColor(new float[]{0,0,0},this);
    }


    @Override
    public final int getComponentCount()
    {
        return 3;
    }
}
