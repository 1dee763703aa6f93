/*
 * Wraps a raw COS object as a COSObjectable so it can be passed wherever PDFBox expects one; it is
 * not a ColorSpace and has no component count.
 */
package pdf.color;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;

public final class PatternColorSpace implements COSObjectable
{
    public final COSBase colorSpace;

    public PatternColorSpace(COSBase colorSpace) {this.colorSpace = colorSpace;}
    /**
     * The wrapped COS object is itself returned.
     */
    @Override
    public final COSBase getCOSObject() {return colorSpace;
    }
}
