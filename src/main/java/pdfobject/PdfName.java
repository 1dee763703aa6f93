// Stand-in for PDFBox's COSName, as pdf/color/DeviceColorSpace uses it.
package pdfobject;

public class PdfName extends Origin {
    public static PdfName DEVICE_RGB;

    public String name;

    public static PdfName getPdfName(String name) {
        return null;
    }
}
