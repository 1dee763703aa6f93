package app.common;

import android.view.View;

import app.gesture.TwoFingerGestureDetector;

/**
 * Receives the two-finger gesture reported by TwoFingerGestureDetector. The methods do nothing here;
 * subclasses override the ones they need.
 */
public class GestureListenerBase {
    /**
     * A tag kept from the original build; it does not change the behaviour.
     */
    public final int kind;

    /**
     * This class never reads kind, so any value is accepted. Subclasses override only the
     * callbacks they need.
     */
    public GestureListenerBase(int kind) {
        this.kind = kind;
    }

    /**
     * A second finger went down: the gesture starts with the focus and span of this event.
     */
    public void onScaleBegin(TwoFingerGestureDetector detector) {
    }

    /**
     * The fingers moved during the gesture.
     */
    public void onScale(View view, TwoFingerGestureDetector detector) {
    }

    /**
     * A finger went up, or the touch was cancelled: the gesture is over.
     */
    public void onScaleEnd(View view, TwoFingerGestureDetector detector) {
    }
}
