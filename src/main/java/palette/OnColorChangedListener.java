package palette;

/**
 * The listener of the sticker colour strip (LineColorPicker): told each colour the user picks.
 */
public interface OnColorChangedListener {
    /**
     * Called once per pick, with the picked colour.
     */
    void onColorChanged(int color);
}
