package fontbinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of item_fonts: the row and the font name shown in its own font.
 */
public final class FontItemBinding {
    public final LinearLayout itemLayout;
    public final TextView fontNameView;
    /**
     * Stored as given; this class never reads it.
     */
    public final int kind;

    public FontItemBinding(LinearLayout itemLayout, TextView fontNameView, int kind) {
        this.itemLayout = itemLayout;
        this.fontNameView = fontNameView;
        this.kind = kind;
    }
}
