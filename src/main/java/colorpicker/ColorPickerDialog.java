package colorpicker;

import android.content.Context;

import dialogs.ItemPickerDialog;

/**
 * The name the editor uses for the colour picker dialog: ItemPickerDialog (AmbilWarna), reporting
 * to a ColorPickerListener.
 */
public class ColorPickerDialog extends ItemPickerDialog {

    public ColorPickerDialog(Context context, int color, boolean supportsAlpha, ColorPickerListener listener) {
        super(context, color, supportsAlpha, listener);
    }
}
