package pdfcos;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;

/**
 * A PdfBox-Android dictionary (COSDictionary). The export code puts entries with the value first.
 */
public class PdfDictionary extends COSDictionary {

    public void setItem(COSBase value, COSName key) {
        super.setItem(key, value);
    }
}
