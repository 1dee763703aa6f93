package picker;

import android.content.Context;

import colorpicker.ColorPickerListener;

/**
 * The name the colour picker's layout listener uses for the picker: dialogs.ItemPickerDialog.
 */
public class ItemPickerDialog extends dialogs.ItemPickerDialog {

    public ItemPickerDialog(Context context, int color, boolean supportsAlpha, ColorPickerListener listener) {
        super(context, color, supportsAlpha, listener);
    }
}
