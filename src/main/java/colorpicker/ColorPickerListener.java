package colorpicker;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Result of the colour picker dialog (AmbilWarnaDialog): the chosen colour, or a cancel. The
 * dialog's own callbacks are passed on to these two methods.
 */
public interface ColorPickerListener extends AmbilWarnaDialog.OnAmbilWarnaListener {
    void onCancel();

    void onColorSelected(int color);

    @Override
    default void onCancel(AmbilWarnaDialog dialog) {
        onCancel();
    }

    @Override
    default void onOk(AmbilWarnaDialog dialog, int color) {
        onColorSelected(color);
    }
}
