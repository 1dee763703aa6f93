package pdfmodel;

import com.tom_roush.pdfbox.cos.COSDocument;
import com.tom_roush.pdfbox.io.RandomAccessRead;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

/**
 * A PdfBox-Android document (PDDocument) under the name the PDF export uses, with its first page
 * as a PdfPageModel.
 */
public class PdfDocumentModel extends PDDocument {

    public PdfDocumentModel() {
        super();
    }

    /**
     * A document over a parsed file; closing it closes the file.
     */
    public PdfDocumentModel(COSDocument document, RandomAccessRead source) {
        super(document, source);
    }

    /**
     * The first page; annotations added to it are saved with this document.
     */
    public PdfPageModel firstPage() {
        return new PdfPageModel(getPage(0).getCOSObject());
    }
}
