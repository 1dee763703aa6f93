package pdfcos;

import com.tom_roush.pdfbox.cos.COSName;

/**
 * The PDF names the export's link annotations use (PdfBox-Android COSName values).
 */
public final class PdfName {
    public static final COSName RECT = COSName.RECT;
    public static final COSName TYPE = COSName.TYPE;
    /**
     * The action's S (subtype) entry.
     */
    public static final COSName ACTION_TYPE = COSName.S;
    public static final COSName URI = COSName.URI;
    /**
     * The annotation's A (action) entry.
     */
    public static final COSName ACTION = COSName.A;

    private PdfName() {
    }
}
