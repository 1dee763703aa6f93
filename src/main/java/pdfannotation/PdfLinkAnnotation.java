package pdfannotation;

import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;

import pdfcos.PdfDictionary;

/**
 * A link annotation: the same dictionary PdfBox-Android's PDAnnotationLink writes (Type Annot,
 * Subtype Link); the export adds its Rect and its URI action.
 */
public class PdfLinkAnnotation extends PdfAnnotation {

    public PdfLinkAnnotation() {
        super(new PdfDictionary());
        dictionary.setName(COSName.SUBTYPE, PDAnnotationLink.SUB_TYPE);
    }
}
