package textsticker;

import app.sticker2.ActionClickListener;

/**
 * What the editor implements to hear about its text layers: the text layer listener
 * (ActionClickListener, a TouchMoveUpListener).
 */
public interface TextStickerListener extends ActionClickListener {
}
