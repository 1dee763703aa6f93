package palette;

/**
 * Marks the listener of the sticker colour strip (LineColorPicker). The strip hands a new colour
 * to the editor of the listener (LogoCreateListener) directly.
 */
public interface OnColorChangedListener {
}
