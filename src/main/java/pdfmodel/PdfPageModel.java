package pdfmodel;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.pdmodel.PDPage;

import pdfcommon.PdfRect;

/**
 * A PdfBox-Android page (PDPage) whose media box is read as a PdfRect.
 */
public class PdfPageModel extends PDPage {

    public PdfPageModel() {
        super();
    }

    public PdfPageModel(COSDictionary page) {
        super(page);
    }

    @Override
    public PdfRect getMediaBox() {
        return new PdfRect(super.getMediaBox().getCOSArray());
    }
}
