package app.sticker2;

import android.view.MotionEvent;
import android.view.View;

/**
 * The name TextStickerView uses for its corner handles' touch listener: BorderTouchListener
 * (0 rotate, 1 resize).
 */
public final class IconTouchListener implements View.OnTouchListener {
    public final BorderTouchListener target;

    public IconTouchListener(TextStickerView view, int mode) {
        this.target = new BorderTouchListener(view, mode);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return target.onTouch(view, event);
    }
}
