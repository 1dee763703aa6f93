package pdfannotation;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;

import pdfcos.PdfDictionary;

/**
 * A PdfBox-Android annotation (PDAnnotation) whose dictionary is a PdfDictionary.
 */
public abstract class PdfAnnotation extends PDAnnotation {
    public final PdfDictionary dictionary;

    protected PdfAnnotation(PdfDictionary dictionary) {
        super(dictionary);
        this.dictionary = dictionary;
        dictionary.setItem(COSName.TYPE, (COSBase) COSName.ANNOT);
    }
}
