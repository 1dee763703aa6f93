package touch;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.ui.ViewUpdateRunnable;

/**
 * Hold-to-repeat for the editor's nudge, size and rotate buttons: a press clicks once at once,
 * then again every interval until the finger goes up or the touch is cancelled.
 */
public class RepeatTouchListener implements View.OnTouchListener {
    /**
     * Delay between repeats, in milliseconds.
     */
    public static final int REPEAT_INTERVAL = 100;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final int interval = REPEAT_INTERVAL;
    public final View.OnClickListener clickListener;
    /**
     * The view passed to each click.
     */
    public final View view;
    public final ViewUpdateRunnable repeater;

    public RepeatTouchListener(View view, View.OnClickListener clickListener) {
        this.view = view;
        this.clickListener = clickListener;
        this.repeater = new ViewUpdateRunnable(this, 1);
    }

    @Override
    public boolean onTouch(View touched, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cleared first so a new press never leaves an earlier repeat chain running
                // alongside the new one.
                handler.removeCallbacks(repeater);
                touched.setPressed(true);
                // The first click is immediate; the first repeat is posted interval ms (100)
                // later.
                clickListener.onClick(view);
                handler.postDelayed(repeater, interval);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeater);
                touched.setPressed(false);
                return true;
            // Other actions, such as moves, are consumed too, so the view never turns them into
            // its own clicks.
            default:
                return true;
        }
    }
}
