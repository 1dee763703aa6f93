/*
 * Holds eleven fixed colours, parsed once from hex strings when the class loads. Each string has
 * no alpha part, so Color.parseColor gives every colour full opacity.
 */
package palette;

import android.graphics.Color;

/**
 * Colours LineColorPicker shows before it is given its own.
 */
public final class ColorPalette {
    public static final int[] DEFAULT_COLORS = {
            Color.parseColor("#b8c847"), Color.parseColor("#67bb43"), Color.parseColor("#41b691"),
            Color.parseColor("#4182b6"), Color.parseColor("#4149b6"), Color.parseColor("#7641b6"),
            Color.parseColor("#b741a7"), Color.parseColor("#c54657"), Color.parseColor("#d1694a"),
            Color.parseColor("#d1904a"), Color.parseColor("#d1c54a")};

    private ColorPalette() {
    }
}
