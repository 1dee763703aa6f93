/*
 * Drives the two corner handles of a StickerView, with one listener per handle. The mode decides
 * whether a drag resizes the sticker or rotates it about its center. Each gesture runs down, move,
 * up: down saves the starting geometry into fields on the target sticker, move rebuilds size,
 * margins or rotation from those saved values, and up reports back. The target's state goes 1 on
 * down, 3 on every move and 2 on up, and onTouchMoveUpClick fires only when up finds state 3. Host
 * callbacks are cast to LogoCreateActivity, so any callback set on the sticker must be one.
 */
package app.sticker;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import go.app.ailogomaker.activity.LogoCreateActivity;

public final class HandleTouchListener implements View.OnTouchListener {
    // 0 resizes the sticker, otherwise it rotates it.
    public final int mode;
    /**
     * Sticker whose size, margin and rotation fields are read and written; the touched view is the
     * handle, whose parent is cast to StickerView.
     */
    public final StickerView target;

    public HandleTouchListener(StickerView stickerView, int mode) {
        this.mode = mode;
        this.target = stickerView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                // Parent of the handle; it asks its ancestors not to intercept, and on up it
                // receives the position text.
                StickerView stickerView = (StickerView) view.getParent();
                // Raw coordinates are screen based, so they stay comparable between events even
                // while the sticker resizes under the finger.
                int rawX = (int) motionEvent.getRawX();
                int rawY = (int) motionEvent.getRawY();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.target.getLayoutParams();
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    if (stickerView != null) {
                        // Stops ancestor views from intercepting later events of this drag, such
                        // as a scrolling container taking the gesture over.
                        stickerView.requestDisallowInterceptTouchEvent(true);
                    }
                    StickerCallback stickerCallback = this.target.callback;
                    if (stickerCallback != null) {
                        ((LogoCreateActivity) stickerCallback).selectView(this.target, "viewboder");
                    }
                    this.target.invalidate();
                    // Move events read these fields as follows: resizeStartX and resizeStartY hold
                    // the down point, startWidth the width, and startHeight the height.
                    this.target.resizeStartX = rawX;
                    this.target.resizeStartY = rawY;
                    this.target.startWidth = this.target.getWidth();
                    this.target.startHeight = this.target.getHeight();
                    this.target.getLocationOnScreen(new int[2]);
                    this.target.startLeftMargin = layoutParams.leftMargin;
                    this.target.startTopMargin = layoutParams.topMargin;
                    this.target.state = 1;
                } else if (action == MotionEvent.ACTION_UP) {
                    // Reads the final size and margins from the layout params that the move steps
                    // changed, and stores them on the sticker.
                    this.target.stickerWidth = this.target.getLayoutParams().width;
                    this.target.stickerHeight = this.target.getLayoutParams().height;
                    StickerView stickerView2 = this.target;
                    stickerView2.viewLeft = ((RelativeLayout.LayoutParams) stickerView2.getLayoutParams()).leftMargin;
                    StickerView stickerView3 = this.target;
                    stickerView3.viewTop = ((RelativeLayout.LayoutParams) stickerView3.getLayoutParams()).topMargin;
                    // Position text is the left and top margin joined by a comma; for example,
                    // margins 40 and 75 give "40,75".
                    stickerView.fieldTwo = String.valueOf(this.target.viewLeft) + "," + String.valueOf(this.target.viewTop);
                    StickerCallback stickerCallback2 = this.target.callback;
                    if (stickerCallback2 != null) {
                        ((LogoCreateActivity) stickerCallback2).showViewOptions(this.target);
                        // Only a gesture that saw at least one move (state 3) reports
                        // onTouchMoveUpClick, so a plain press and release does not. When no
                        // callback is set, the whole block is skipped, including the state reset.
                        if (this.target.state == 3 && this.target.callback != null) {
                            this.target.callback.onTouchMoveUpClick(this.target);
                        }
                        this.target.state = 2;
                    }
                } else if (action == MotionEvent.ACTION_MOVE) {
                    if (stickerView != null) {
                        stickerView.requestDisallowInterceptTouchEvent(true);
                    }
                    StickerCallback stickerCallback3 = this.target.callback;
                    if (stickerCallback3 != null) {
                        ((LogoCreateActivity) stickerCallback3).updateOptionsFor(this.target);
                    }
                    // Direction of the drag from the down point in degrees, shifted into 0 to 360;
                    // atan2 works on screen axes, so y grows downward.
                    float degrees = (float) Math.toDegrees(Math.atan2(rawY - this.target.resizeStartY, rawX - this.target.resizeStartX));
                    if (degrees < 0.0f) {
                        degrees += 360.0f;
                    }
                    int deltaX = rawX - this.target.resizeStartX;
                    int deltaY = rawY - this.target.resizeStartY;
                    int deltaYSquared = deltaY * deltaY;
                    // Straight-line length of the drag from the down point, in pixels.
                    double distance = Math.sqrt(deltaX * deltaX + deltaYSquared);
                    // Project the drag onto the sticker's own rotated axes.
                    int offsetX = (int) (Math.cos(Math.toRadians(degrees - this.target.getRotation())) * distance);
                    // Example: a drag of 30 px to the right gives degrees 0 and distance 30. With
                    // rotation 0 that is offsetX 30 and offsetY 0. With the sticker rotated 90 it
                    // gives offsetX 0 and offsetY -30, so the same drag shrinks the height. The
                    // int casts truncate toward zero.
                    int offsetY = (int) (Math.sin(Math.toRadians(degrees - this.target.getRotation())) * distance);
                    // The size grows by twice the drag while the margin shifts by one drag, so the
                    // sticker grows about its center. For example, width 200 with offsetX 30 becomes
                    // 260, and the left margin moves 30 to the left.
                    int newWidth = offsetX * 2 + this.target.startWidth;
                    int newHeight = offsetY * 2 + this.target.startHeight;
                    // Each axis is accepted only while it is strictly above minSize*2 + minMargin,
                    // and the two axes are checked separately, so at the limit one axis can stop
                    // while the other keeps changing. For example, minSize 20 and minMargin 10
                    // give 50, so a width of 50 is ignored and 51 is applied.
                    int minimum = this.target.minSize * 2 + this.target.minMargin;
                    if (newWidth > minimum) {
                        layoutParams.width = newWidth;
                        // Size and margin change together so the sticker stays centered; a
                        // rejected axis keeps its last accepted size and margin.
                        layoutParams.leftMargin = this.target.startLeftMargin - offsetX;
                    }
                    if (newHeight > minimum) {
                        layoutParams.height = newHeight;
                        layoutParams.topMargin = this.target.startTopMargin - offsetY;
                    }
                    this.target.postInvalidate();
                    // requestLayout applies the changed layout params, and postInvalidate redraws
                    // the sticker.
                    this.target.requestLayout();
                    this.target.state = 3;
                }
                return true;
            default:
                // Rotation mode: the handle's parent is the view that turns, and its global
                // visible rect gives the pivot point.
                StickerView stickerView1 = (StickerView) view.getParent();
                int action2 = motionEvent.getAction();
                if (action2 == MotionEvent.ACTION_DOWN) {
                    if (stickerView1 != null) {
                        stickerView1.requestDisallowInterceptTouchEvent(true);
                    }
                    StickerCallback stickerCallback4 = this.target.callback;
                    if (stickerCallback4 != null) {
                        ((LogoCreateActivity) stickerCallback4).selectView(this.target, "viewboder");
                    }
                    Rect rect = new Rect();
                    ((View) view.getParent()).getGlobalVisibleRect(rect);
                    // Center of the parent's global visible rect, in screen coordinates like the
                    // raw touch points it is compared with.
                    this.target.posX = rect.exactCenterX();
                    this.target.posY = rect.exactCenterY();
                    this.target.startRotation = ((View) view.getParent()).getRotation();
                    // atan2 from the finger to the center, multiplied by 180 here and divided by
                    // pi on the next line, gives the finger's angle in degrees.
                    double startAngle = Math.atan2(this.target.posY - motionEvent.getRawY(), this.target.posX - motionEvent.getRawX()) * 180.0d;
                    // angleDeg holds the start rotation minus the finger's start angle, so a move
                    // only has to add the current finger angle to get the new rotation.
                    this.target.angleDeg = this.target.startRotation - (startAngle / 3.141592653589793d);
                    this.target.state = 1;
                } else if (action2 != MotionEvent.ACTION_UP) {
                    if (action2 == MotionEvent.ACTION_MOVE) {
                        if (stickerView1 != null) {
                            stickerView1.requestDisallowInterceptTouchEvent(true);
                        }
                        StickerCallback stickerCallback6 = this.target.callback;
                        if (stickerCallback6 != null) {
                            ((LogoCreateActivity) stickerCallback6).updateOptionsFor(this.target);
                        }
                        double currentAngle = Math.atan2(this.target.posY - motionEvent.getRawY(), this.target.posX - motionEvent.getRawX()) * 180.0d;
                        double angleOffset = this.target.angleDeg;
                        // Example: a start rotation of 10 with the finger at 45 degrees gives
                        // angleDeg -35. Moving the finger to 60 degrees then yields rotation 25,
                        // so the sticker turns by the same 15 degrees the finger swept.
                        float rotation = (float) ((currentAngle / 3.141592653589793d) + angleOffset);
                        ((View) view.getParent()).setRotation(rotation);
                        ((View) view.getParent()).invalidate();
                        ((View) view.getParent()).requestLayout();
                        // Snap the rotation to 0, 90 or 180 degrees when within 5 degrees.
                        float snapped = rotation;
                        // The checks run in order on the already snapped value, and the limits are
                        // inclusive: 87 becomes 90, -93 becomes -90, 4 becomes 0, -3 becomes -0.0
                        // and 176 becomes 180.
                        if (Math.abs(90.0f - Math.abs(snapped)) <= 5.0f) {
                            snapped = snapped > 0.0f ? 90.0f : -90.0f;
                        }
                        if (Math.abs(0.0f - Math.abs(snapped)) <= 5.0f) {
                            snapped = snapped > 0.0f ? 0.0f : -0.0f;
                        }
                        if (Math.abs(180.0f - Math.abs(snapped)) <= 5.0f) {
                            snapped = snapped > 0.0f ? 180.0f : -180.0f;
                        }
                        ((View) view.getParent()).setRotation(snapped);
                        // Marks the parent as turned so that the up branch reports the change.
                        this.target.state = 3;
                    }
                } else {
                    // Up ends the rotation; other actions such as cancel fall into the branch
                    // above and do nothing.
                    StickerCallback stickerCallback7 = this.target.callback;
                    if (stickerCallback7 != null) {
                        ((LogoCreateActivity) stickerCallback7).showViewOptions(this.target);
                        if (this.target.state == 3 && this.target.callback != null) {
                            this.target.callback.onTouchMoveUpClick(this.target);
                        }
                        this.target.state = 2;
                    }
                }
                // Both modes return true, so the handle keeps receiving the move and up events of
                // its gesture.
                return true;
        }

    }
}
