package widgets;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;

public class WidgetBase extends PDAnnotation {

    public WidgetBase(COSDictionary ui, int n) {
        super(ui);
    }

    /**
     * This overload tags the dictionary with SUBTYPE "Widget"; the int overload leaves it
     * untouched.
     */
    public WidgetBase(COSDictionary ui) {
        super(ui);
        ui.setName(COSName.SUBTYPE, "Widget");
    }

    public WidgetBase() {
        getCOSObject().setName(COSName.SUBTYPE, "Widget");
    }

}
