package app.gesture;

import android.view.MotionEvent;
import android.view.View;

import app.common.GestureListenerBase;

import go.app.ailogomaker.util.Vector2D;

/**
 * Two-finger gesture detector for the sticker layers (the scale and rotate part of a
 * "multi-touch" listener). The listener is told when a second finger goes down and on every move
 * while two fingers are down.
 * <p>
 * Coordinates are those of the events the touched view receives, which are in the view's own
 * (already moved, scaled and rotated) space. So the scale factor and the span angle are measured
 * against the span at the start of the gesture: once the view follows the fingers the factor is
 * back to 1 and the angle to 0.
 */
public class TwoFingerGestureDetector {
    public final GestureListenerBase listener;
    /**
     * True from the second finger down until a finger goes up.
     */
    public boolean inProgress;
    /**
     * Midpoint of the first two fingers in the last event.
     */
    public float focusX;
    public float focusY;
    /**
     * From the first finger to the second in the last event. A fresh value is set for each event,
     * so a listener may normalise it in place.
     */
    public final Vector2D spanVector = new Vector2D();
    public float startSpan;
    public float currentSpan;

    public TwoFingerGestureDetector(GestureListenerBase listener) {
        this.listener = listener;
    }

    /**
     * Feeds one touch event of the view. Returns true while a gesture is in progress.
     */
    public boolean handleTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // A new first finger always clears a gesture left open, for example when its up event
        // never arrived.
        if (action == MotionEvent.ACTION_DOWN) {
            inProgress = false;
        }
        if (!inProgress) {
            if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() >= 2) {
                readEvent(event);
                // Copied after readEvent so that startSpan is this event's span, which makes the
                // first scale factor 1.
                startSpan = currentSpan;
                inProgress = true;
                listener.onScaleBegin(this);
            }
            // Before two fingers are down this returns false, so single-finger events stay with
            // the caller.
            return inProgress;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // A move with fewer than two pointers keeps the last focus and span.
                if (event.getPointerCount() >= 2) {
                    readEvent(event);
                    listener.onScale(view, this);
                }
                break;
            // Any finger lifting ends the gesture. With three fingers down, the other two do not
            // continue it until a new finger goes down.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                inProgress = false;
                listener.onScaleEnd(view, this);
                break;
            default:
                break;
        }
        return inProgress;
    }

    /**
     * The same as handleTouch.
     */
    public boolean onTouchEvent(View view, MotionEvent event) {
        return handleTouch(view, event);
    }

    /**
     * Current span over the span at the start of the gesture; 1 when either is zero.
     */
    public float getScaleFactor() {
        // Example: a start span of 200 px and a current span of 300 px give 1.5.
        if (startSpan <= 0.0f || currentSpan <= 0.0f) {
            return 1.0f;
        }
        return currentSpan / startSpan;
    }

    /**
     * Only pointer indexes 0 and 1 are read, so a third finger has no effect. Example: fingers at
     * (0,0) and (30,40) give focus (15,20) and span 50.
     */
    private void readEvent(MotionEvent event) {
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float x1 = event.getX(1);
        float y1 = event.getY(1);
        focusX = (x0 + x1) / 2.0f;
        focusY = (y0 + y1) / 2.0f;
        spanVector.set(x1 - x0, y1 - y0);
        currentSpan = (float) Math.hypot(x1 - x0, y1 - y0);
    }
}
