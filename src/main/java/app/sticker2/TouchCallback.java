package app.sticker2;

/**
 * What LogoTouchListener drags: a text layer (TextStickerView).
 */
public interface TouchCallback {
}
