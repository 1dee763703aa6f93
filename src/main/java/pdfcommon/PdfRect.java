package pdfcommon;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

/**
 * A PdfBox-Android rectangle (PDRectangle) with its edges named left/right/top/bottom and its
 * PDF array (for an annotation's Rect entry) as a field.
 */
public class PdfRect extends PDRectangle {
    public final COSArray array;

    /**
     * The rectangle with its lower left corner at x, y.
     */
    public PdfRect(float x, float y, float width, float height) {
        super(x, y, width, height);
        this.array = getCOSArray();
    }

    public PdfRect(COSArray array) {
        super(array);
        this.array = getCOSArray();
    }

    public float getLeft() {
        return getLowerLeftX();
    }

    public float getRight() {
        return getUpperRightX();
    }

    public float getTop() {
        return getUpperRightY();
    }

    public float getBottom() {
        return getLowerLeftY();
    }
}
