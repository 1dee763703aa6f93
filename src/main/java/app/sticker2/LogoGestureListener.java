/*
 * Gesture callbacks for a TextStickerView: a double tap asks the activity to edit the selected
 * text when the sticker has a listener, and with no listener it is only consumed.
 */
package app.sticker2;

import android.view.GestureDetector;
import android.view.MotionEvent;

import go.app.ailogomaker.activity.LogoCreateActivity;

public final class LogoGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TextStickerView view;

    public LogoGestureListener(TextStickerView view) {
        this.view = view;
    }

    /**
     * GestureDetector only delivers later callbacks such as double taps when onDown returns true.
     */
    @Override
    public final boolean onDown( MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent( MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onDoubleTap( MotionEvent e) {
        final TextStickerView view = this.view;
            if (view.stickerListener == null) {
                return true;
            } else {
                LogoCreateActivity activity = (LogoCreateActivity)view.stickerListener;
                activity.editSelectedText();
                return true;
            }

    }

    @Override
    public final void onLongPress(final MotionEvent e) {
        super.onLongPress(e);
    }
}
