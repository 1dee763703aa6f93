package colorpicker;

/**
 * Result of the colour picker dialog (ColorPickerDialog / ItemPickerDialog): the chosen colour,
 * or a cancel.
 */
public interface ColorPickerListener {
    void onCancel();

    void onColorSelected(int color);
}
