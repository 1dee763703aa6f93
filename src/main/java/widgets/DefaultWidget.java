/*
 * Wraps an existing COSDictionary as an annotation without setting its subtype.
 */
package widgets;

import com.tom_roush.pdfbox.cos.COSDictionary;

public final class DefaultWidget extends WidgetBase {

    public DefaultWidget(COSDictionary dictionary) {
        super(dictionary, 0);
    }

}
