package colorpicker;

import android.content.Context;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The AmbilWarna colour picker dialog, reporting to a ColorPickerListener.
 */
public class ColorPickerDialog extends AmbilWarnaDialog {

    public ColorPickerDialog(Context context, int color, boolean supportsAlpha, ColorPickerListener listener) {
        super(context, color, supportsAlpha, listener);
    }
}
