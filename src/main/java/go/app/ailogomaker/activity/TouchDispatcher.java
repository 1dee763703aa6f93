package go.app.ailogomaker.activity;

import android.view.MotionEvent;
import android.view.View;


/**
 * The app's touch listener.
 * Kind 3: a touch that reaches the editor's canvas scroller itself (no layer, menu or canvas took
 * it) closes the menus and clears the selection, like a tap on the empty canvas. It never consumes
 * the touch, so the scroller still scrolls.
 */
public final class TouchDispatcher implements View.OnTouchListener {
    public final Object owner;
    public final int kind;

    public TouchDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN resets the editor, so a scroll clears the selection once, at its start.
        // Other kinds do nothing.
        if (kind == 3 && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            LogoCreateActivity activity = (LogoCreateActivity) owner;
            // With a null binding the reset is skipped, but the touch is still passed on.
            if (activity.binding != null) {
                activity.binding.llEffectsMenu.setVisibility(View.GONE);
                activity.hidePanels();
            }
        }
        // Returning false leaves the rest of the gesture to the scroller.
        return false;
    }
}
