/*
 * Moves a sticker with one finger after first passing every event to a TwoFingerGestureDetector;
 * while that detector reports a gesture in progress, one-finger translation is skipped. The
 * tracked pointer id, last local position and a state value (0 after down, 2 once moved, 1 after
 * up) persist between events. On down it selects the view in the activity and shows its border. On
 * up it shows options, reports a moved touch through onTouchMoveUpClick and snaps rotation near 0,
 * ±90 or ±180. The casts require `listener` to be a TextStickerView whose stickerListener is a
 * LogoCreateActivity.
 */
package app.sticker2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.sticker.ScaleRotateGesture;

import app.gesture.TwoFingerGestureDetector;

import go.app.ailogomaker.activity.LogoCreateActivity;
import go.app.ailogomaker.activity.LogoCreateRunnable;

public final class LogoTouchListener implements View.OnTouchListener {
    public final TwoFingerGestureDetector detector;
    public float lastX;
    public float lastY;
    /**
     * Holds the sticker the activity calls go through; while it is null, no activity call or move
     * callback is made.
     */
    public TouchCallback listener = null;
    public int pointerId = -1;
    public int state = 0;

    /**
     * Maps a delta given in the view's local coordinates through the view's matrix and adds it to
     * the translation; mapVectors ignores the translation part. Example: an unscaled view rotated
     * 90 degrees turns a local move of (10, 0) into (0, 10).
     */
    public static void translateView(View v, float dx, float dy) {
        float[] point = new float[]{dx, dy};
        v.getMatrix().mapVectors(point);
        v.setTranslationX(v.getTranslationX() + point[0]);
        v.setTranslationY(v.getTranslationY() + point[1]);
    }

    public LogoTouchListener() {
        this.detector = new TwoFingerGestureDetector(new ScaleRotateGesture(this, 0));
    }

    @Override
    public boolean onTouch(final View view, MotionEvent event) {
        // Runs first so detector.inProgress is current when ACTION_MOVE reads it.
        this.detector.handleTouch(view, event);
        final ViewGroup parent = (RelativeLayout) view.getParent();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // lastX and lastY are never updated on MOVE. Because the view follows the finger,
                // the local position measures how far the finger has drifted from its original
                // spot on the view. Example: a touch at (50, 50) that moves 8 px right reads (58,
                // 50) and translates by 8, after which a still finger reads (50, 50) again and
                // gives a delta of 0.
                this.lastX = event.getX();
                this.lastY = event.getY();
                this.pointerId = event.getPointerId(0);
                this.state = 0;
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                if (this.listener != null) {
                    TouchMoveUpListener downListener = ((TextStickerView) this.listener).stickerListener;
                    if (downListener != null) {
                        LogoCreateActivity activity = (LogoCreateActivity) downListener;
                        activity.selectView(view, "hideboder");
                        if (activity.actionPending) {
                            activity.binding.imgUndo.post(new LogoCreateRunnable(activity, 1));
                        }
                    }
                }
                if (view instanceof TextStickerView) {
                    ((TextStickerView) view).setBorderVisibility(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                this.pointerId = -1;
                if (this.listener != null) {
                    TouchMoveUpListener touchMoveUpListener = ((TextStickerView) this.listener).stickerListener;
                    if (touchMoveUpListener != null) {
                        LogoCreateActivity activity = (LogoCreateActivity) touchMoveUpListener;
                        activity.actionPending = false;
                        activity.handler.removeCallbacks(activity.refreshRunnable);
                        activity.showViewOptions(view);
                    }
                }

                // Only a touch that moved (state 2) is reported; a tap leaves state at 0 and skips
                // the callback.
                if (this.state == 2 && this.listener != null) {
                    TouchMoveUpListener touchMoveUpListener2 = ((TextStickerView) this.listener).stickerListener;
                    if (touchMoveUpListener2 != null) {
                        touchMoveUpListener2.onTouchMoveUpClick(view);
                    }
                }

                this.state = 1;
                float rotation = view.getRotation();
                // The same 5-degree snap used by the border handle, applied once on release to
                // whatever rotation the view has. Example: 93 becomes 90.
                if (Math.abs(90.0f - Math.abs(rotation)) <= 5.0f) {
                    rotation = rotation > 0.0f ? 90.0f : -90.0f;
                }
                if (Math.abs(0.0f - Math.abs(rotation)) <= 5.0f) {
                    rotation = rotation > 0.0f ? 0.0f : -0.0f;
                }
                if (Math.abs(180.0f - Math.abs(rotation)) <= 5.0f) {
                    rotation = rotation > 0.0f ? 180.0f : -180.0f;
                }
                view.setRotation(rotation);
                view.invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                this.pointerId = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // The tracked finger may no longer be at index 0 after other fingers go down or
                // up, so its index is looked up by id on each MOVE.
                int findPointerIndex = event.findPointerIndex(this.pointerId);
                if (findPointerIndex != -1) {
                    float x = event.getX(findPointerIndex);
                    float y = event.getY(findPointerIndex);
                    // Translation pauses while the detector's gesture is in progress, but state
                    // still becomes 2, so the release counts as a move.
                    if (!this.detector.inProgress) {
                        translateView(view, x - this.lastX, y - this.lastY);
                    }
                    this.state = 2;
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    if (this.listener != null) {
                        TouchMoveUpListener touchMoveUpListener3 = ((TextStickerView) this.listener).stickerListener;
                        if (touchMoveUpListener3 != null) {
                            ((LogoCreateActivity) touchMoveUpListener3).updateOptionsFor(view);
                            break;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Index of the finger that left. If it was the tracked one, tracking moves to
                // index 1 when index 0 left and to index 0 otherwise. The last position is reset
                // to that finger so the view does not jump by the gap between the two fingers.
                int upPointerIndex = (MotionEvent.ACTION_POINTER_INDEX_MASK & event.getAction()) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                if (event.getPointerId(upPointerIndex) == this.pointerId) {
                    int newIndex = upPointerIndex == 0 ? 1 : 0;
                    this.lastX = event.getX(newIndex);
                    this.lastY = event.getY(newIndex);
                    this.pointerId = event.getPointerId(newIndex);
                    break;
                }
                break;
        }
        return true;
    }
}
