package app.sticker2;

/**
 * What LogoTouchListener drags: a text layer (StickerActions, TextStickerView).
 */
public interface TouchCallback {
}
