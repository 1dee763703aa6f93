package colorpicker;

/**
 * Result of the colour picker dialog (dialogs.ColorPickerDialog): the chosen colour,
 * or a cancel.
 */
public interface ColorPickerListener {
    /**
     * Called instead of onColorSelected when the dialog closes without a colour.
     */
    void onCancel();

    void onColorSelected(int color);
}
