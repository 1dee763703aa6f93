package color;

/**
 * The name LogoCreateListener uses for the sticker colour strip's listener type:
 * palette.OnColorChangedListener.
 */
public interface OnColorChangedListener extends palette.OnColorChangedListener {
}
