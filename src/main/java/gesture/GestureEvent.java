package gesture;

import app.common.GestureListenerBase;

/**
 * The name LogoTouchListener uses for the two-finger gesture detector: app.gesture.GestureEvent.
 */
public class GestureEvent extends app.gesture.GestureEvent {

    public GestureEvent(GestureListenerBase listener) {
        super(listener);
    }
}
