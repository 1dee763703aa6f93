/*
 * Holds three static arrays of attribute ids; the first is the generated
 * R.styleable.LineColorPicker array, and the other two are written out as literal integers.
 */
package app.dialog.callbacks;

import go.app.ailogomaker.R;

public abstract class StyleableIds {
    public static final int[] firstAttrIds = R.styleable.LineColorPicker;
    public static final int[] secondAttrIds = {2130969902, 2130969903, 2130969904};
    public static final int[] extendedAttrIds = {2130969905, 2130969906, 2130969907, 2130969908, 2130969909, 2130969910, 2130969911,
            2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917};
}
