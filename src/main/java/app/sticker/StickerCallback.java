/*
 * Host hook called after a sticker's drag, resize, rotation or flip ends.
 */
package app.sticker;

import android.view.View;

public interface StickerCallback {
    void onTouchMoveUpClick(View view);
}
