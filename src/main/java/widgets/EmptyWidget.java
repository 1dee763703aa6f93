package widgets;

import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;

/**
 * Built only through the no-argument PDAnnotation constructor; it takes no dictionary.
 */
public final class EmptyWidget extends PDAnnotation {

    public EmptyWidget() {
        super();
    }

}
