/*
 * Builds PDFBox annotations; two constructors mark the dictionary's Subtype as Widget, while the
 * int overload leaves it unchanged.
 */
package widgets;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;

public class WidgetBase extends PDAnnotation {

    /**
     * n is ignored; only the dictionary reaches PDAnnotation.
     */
    public WidgetBase(COSDictionary dictionary, int n) {
        super(dictionary);
    }

    public WidgetBase(COSDictionary dictionary) {
        super(dictionary);
        dictionary.setName(COSName.SUBTYPE, "Widget");
    }

    public WidgetBase() {
        // Sets the Subtype on the dictionary that PDAnnotation's no-argument constructor created.
        getCOSObject().setName(COSName.SUBTYPE, "Widget");
    }

}
