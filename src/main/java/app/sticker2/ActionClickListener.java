package app.sticker2;

/**
 * The type of a text layer's listener (TextStickerView.stickerListener): told when a drag,
 * rotation, resize or flip of the layer ends (TouchMoveUpListener).
 */
public interface ActionClickListener extends TouchMoveUpListener {
}
