package app.sticker2;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The name TextStickerView uses for its double-tap listener: LogoGestureListener (a double tap
 * opens the text for editing).
 */
public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    public final LogoGestureListener target;

    public GestureHandler(TextStickerView view) {
        this.target = new LogoGestureListener(view);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return target.onDown(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return target.onDoubleTap(e);
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return target.onDoubleTapEvent(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        target.onLongPress(e);
    }
}
