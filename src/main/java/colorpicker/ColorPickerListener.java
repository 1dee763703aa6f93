package colorpicker;

/**
 * What a colour picker dialog reports: the chosen colour, or that it closed without one.
 */
public interface ColorPickerListener {
    void onCancel();

    void onColorSelected(int color);
}
