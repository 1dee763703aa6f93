package app.sticker2;

/**
 * Marks a text layer (TextStickerView) as the target of LogoTouchListener's drag and pinch.
 */
public interface StickerActions extends TouchCallback {
}
