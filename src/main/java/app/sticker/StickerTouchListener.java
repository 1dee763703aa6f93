/*
 * Moves a sticker with one finger and passes two-finger pinch and twist to a
 * TwoFingerGestureDetector, which calls back into ScaleRotateGesture. Every event goes to the
 * detector first, and one-finger panning is skipped while the detector reports a gesture in
 * progress. Down records the touch point and time and selects the view, move pans it, and up tells
 * taps from drags, reports a drag to the host and snaps the rotation. The listener field must hold
 * a StickerView whose callback, when set, is a LogoCreateActivity.
 */
package app.sticker;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import app.gesture.TwoFingerGestureDetector;

import go.app.ailogomaker.activity.LogoCreateActivity;
import go.app.ailogomaker.activity.LogoCreateRunnable;

public final class StickerTouchListener implements View.OnTouchListener {
    /**
     * Uptime at the last down, used for the 150 ms tap test on up.
     */
    public long downTime;
    public final int touchSlop;
    /**
     * Owning sticker, cast to StickerView to reach its host callback; when it is null, every host
     * call is skipped.
     */
    public StickerItem listener = null;
    public float lastX = 0.0f;
    public float lastY = 0.0f;
    /**
     * 0 after down, 2 once a move arrives, 1 after up.
     */
    public int state = 0;
    /**
     * Id of the pointer that pans the view; -1 when there is none.
     */
    public int activePointerId = -1;
    public final TwoFingerGestureDetector tracker;

    public StickerTouchListener(Context context) {
        this.tracker = new TwoFingerGestureDetector(new ScaleRotateGesture(this, 0));
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * mapVectors applies the view's scale and rotation but not its translation, which turns a
     * local offset into an offset in the parent: at scale 2, dx 10 moves the view 20.
     */
    public static void translateView(View view, float dx, float dy) {
        float[] vector = {dx, dy};
        view.getMatrix().mapVectors(vector);
        view.setTranslationX(view.getTranslationX() + vector[0]);
        view.setTranslationY(view.getTranslationY() + vector[1]);
    }

       @Override // android.view.View.OnTouchListener
       public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.tracker.onTouchEvent(view, motionEvent);
        RelativeLayout relativeLayout = (RelativeLayout) view.getParent();
        // Masking keeps only the action, so a second finger's pointer up is recognised whatever
        // its index.
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    if (action != MotionEvent.ACTION_CANCEL) {
                        if (action == MotionEvent.ACTION_POINTER_UP) {
                            // When the panning finger lifts, the other finger takes over (index 1
                            // if the lifted one was 0, else 0), and its position becomes the new
                            // reference so the view does not jump.
                            int pointerIndex = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                            if (motionEvent.getPointerId(pointerIndex) == this.activePointerId) {
                                int newIndex = pointerIndex == 0 ? 1 : 0;
                                this.lastX = motionEvent.getX(newIndex);
                                this.lastY = motionEvent.getY(newIndex);
                                this.activePointerId = motionEvent.getPointerId(newIndex);
                            }
                        }
                    } else {
                        // Cancel only drops the active pointer.
                        this.activePointerId = -1;
                    }
                } else {
                    int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                    if (findPointerIndex != -1) {
                        float x = motionEvent.getX(findPointerIndex);
                        float y = motionEvent.getY(findPointerIndex);
                        // Event coordinates are local to the view, so after each translate the
                        // finger sits back near the reference point; that is why lastX and lastY
                        // are not updated on move.
                        if (!this.tracker.inProgress) {
                            translateView(view, x - this.lastX, y - this.lastY);
                        }
                    }
                    // Any move, even one that did not pan, marks the touch as a drag.
                    this.state = 2;
                    if (relativeLayout != null) {
                        relativeLayout.requestDisallowInterceptTouchEvent(true);
                    }
                    StickerItem stickerItem = this.listener;
                    if (stickerItem != null) {
                        StickerCallback stickerCallback = ((StickerView) stickerItem).callback;
                        if (stickerCallback != null) {
                            ((LogoCreateActivity) stickerCallback).updateOptionsFor(view);
                        }
                    }
                }
            } else {
                this.activePointerId = -1;
                // Tap test: under 150 ms and within touch slop of the down point on both axes. For
                // example, a release after 100 ms and 3 px with a slop of 8 counts as a tap; it
                // clears the host's refreshing flag, removes its pending refreshRunnable and opens
                // the view's options.
                if (SystemClock.uptimeMillis() - this.downTime < 150 && Math.abs(motionEvent.getX() - this.lastX) < this.touchSlop && Math.abs(motionEvent.getY() - this.lastY) < this.touchSlop) {
                    StickerItem stickerItem2 = this.listener;
                    if (stickerItem2 != null) {
                        StickerCallback stickerCallback2 = ((StickerView) stickerItem2).callback;
                        if (stickerCallback2 != null) {
                            LogoCreateActivity logoCreateActivity = (LogoCreateActivity) stickerCallback2;
                            logoCreateActivity.refreshing = false;
                            logoCreateActivity.handler.removeCallbacks(logoCreateActivity.refreshRunnable);
                            logoCreateActivity.showViewOptions(view);
                        }
                    }
                }
                // A drag (move events since the down) records the new state for undo.
                if (this.state == 2) {
                    StickerItem stickerItem3 = this.listener;
                    if (stickerItem3 != null) {
                        StickerCallback stickerCallback3 = ((StickerView) stickerItem3).callback;
                        if (stickerCallback3 != null) {
                            stickerCallback3.onTouchMoveUpClick(view);
                        }
                    }
                }
                // 1 marks the touch as finished; the next down resets it to 0.
                this.state = 1;
                // Snap the rotation to 0, 90 or 180 degrees when within 5 degrees.
                float rotation = view.getRotation();
                // The checks are inclusive and run in order: 94 becomes 90, -178 becomes -180 and
                // 2 becomes 0.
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
            }
        } else {
            // Down point in view coordinates, the reference for panning and for the tap test on
            // up.
            this.lastX = motionEvent.getX();
            this.lastY = motionEvent.getY();
            this.downTime = SystemClock.uptimeMillis();
            this.state = 0;
            if (relativeLayout != null) {
                relativeLayout.requestDisallowInterceptTouchEvent(true);
            }
            StickerItem stickerItem4 = this.listener;
            if (stickerItem4 != null) {
                StickerCallback stickerCallback4 = ((StickerView) stickerItem4).callback;
                if (stickerCallback4 != null) {
                    LogoCreateActivity logoCreateActivity2 = (LogoCreateActivity) stickerCallback4;
                    // Selects the view; if the host is refreshing, a LogoCreateRunnable built with
                    // 1 is posted to run on the imgUndo view's queue.
                    logoCreateActivity2.selectView(view, "hideboder");
                    if (logoCreateActivity2.refreshing) {
                        logoCreateActivity2.binding.imgUndo.post(new LogoCreateRunnable(logoCreateActivity2, 1));
                    }
                }
            }
            if (view instanceof StickerView) {
                ((StickerView) view).setBorderVisibility(true);
            }
            // The first finger becomes the panning pointer.
            this.activePointerId = motionEvent.getPointerId(0);
        }
        // Returns true on every path, so this view keeps receiving the rest of the gesture.
        return true;
    }
}
