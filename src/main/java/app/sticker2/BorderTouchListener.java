/*
 * Rotates or resizes a TextStickerView from one of its border handles, with one listener instance
 * per handle and `mode` choosing the behaviour. Rotate mode turns the handle's parent view around
 * the centre of its visible rectangle and snaps it near 0, ±90 or ±180 degrees. Resize mode
 * changes the sticker's RelativeLayout width, height and margins so that it grows about its centre
 * along its own rotated axes. Both modes store start values in the sticker's fields on ACTION_DOWN
 * and read them on each ACTION_MOVE. On ACTION_UP they report a finished drag through
 * onTouchMoveUpClick and ask the activity to show options. The casts require the sticker's
 * stickerListener to be a LogoCreateActivity whenever it is set.
 */
package app.sticker2;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import go.app.ailogomaker.activity.LogoCreateActivity;

/**
 * Handles drags on a sticker's border handle. handleState is 1 after a rotate down, 0 after a resize
 * down, 3 once moved and 2 after up; only 3 triggers onTouchMoveUpClick.
 */
public final class BorderTouchListener implements View.OnTouchListener {
    // 0 rotates the sticker, any other value resizes it
    public final int mode;
    public final TextStickerView target;

    public BorderTouchListener( TextStickerView target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Both modes return true for every event, so the handle receives the whole gesture. Actions
     * other than DOWN, MOVE and UP, such as CANCEL, are consumed without changing any state.
     */
    @Override
    public final boolean onTouch( View view, MotionEvent event) {
           final TextStickerView sticker = this.target;
           switch (this.mode) {
               case 0: {
                   final ViewGroup parent = (TextStickerView) view.getParent();
                   switch (event.getAction()) {
                       case MotionEvent.ACTION_DOWN: {
                           // Stops ancestors from intercepting the rest of the gesture, so a
                           // scrolling or gesture-handling container cannot take over the drag.
                           if (parent != null) {
                               parent.requestDisallowInterceptTouchEvent(true);
                           }

                           if (sticker.stickerListener != null) {
                               ((LogoCreateActivity) sticker.stickerListener).selectView(sticker, "viewboder");
                           }

                           // The pivot is the centre of the parent's visible rectangle. Finger
                           // positions come from getRawX and getRawY rather than view-local
                           // coordinates, because local coordinates would turn along with the
                           // parent as it rotates.
                           Rect rect = new Rect();
                           final View parentView = (View) view.getParent();
                           parentView.getGlobalVisibleRect(rect);
                           sticker.startX = rect.exactCenterX();
                           sticker.startY = rect.exactCenterY();
                           sticker.startRotation = parentView.getRotation();
                           // This is the angle in degrees of the vector from the finger to the
                           // pivot. lastAngle keeps the offset, so MOVE can add the finger's new
                           // angle and get startRotation plus the change. Example: rotation 10
                           // with a finger angle of 45 gives lastAngle -35; when the finger
                           // reaches 75, the rotation becomes 75 - 35 = 40.
                           double fingerAngle = Math.atan2(sticker.startY - event.getRawY(), sticker.startX - event.getRawX()) * 180.0D / Math.PI;
                           sticker.lastAngle = sticker.startRotation - fingerAngle;
                           sticker.handleState = 1;
                           break;
                       }
                       case MotionEvent.ACTION_MOVE: {
                           if (parent != null) {
                               parent.requestDisallowInterceptTouchEvent(true);
                           }

                           if (sticker.stickerListener != null) {
                               ((LogoCreateActivity) sticker.stickerListener).updateOptionsFor(sticker);
                           }

                           // The unsnapped angle is applied first so the view follows the finger.
                           // It is then set again below after snapping.
                           float angle = (float) (Math.atan2(sticker.startY - event.getRawY(), sticker.startX - event.getRawX()) * 180.0D / Math.PI + sticker.lastAngle);
                           final View parentView = (View) view.getParent();
                           parentView.setRotation(angle);
                           parentView.invalidate();
                           parentView.requestLayout();
                           // Snaps to ±90, 0 or ±180 when within 5 degrees, keeping the sign.
                           // Example: 87 gives |90 - 87| = 3, so 90; -178 becomes -180; 40 falls
                           // in no band and stays as it is.
                           if (Math.abs(90.0f - Math.abs(angle)) <= 5.0f) {
                               angle = angle > 0.0f ? 90.0f : -90.0f;
                           }

                           if (Math.abs(0.0f - Math.abs(angle)) <= 5.0f) {
                               angle = angle > 0.0f ? 0.0f : -0.0f;
                           }

                           if (Math.abs(180.0f - Math.abs(angle)) <= 5.0f) {
                               angle = angle > 0.0f ? 180.0f : -180.0f;
                           }

                           parentView.setRotation(angle);
                           // Marks the drag as moved. A down followed directly by an up leaves the
                           // state at 1, and no move callback is sent.
                           sticker.handleState = 3;
                           break;
                       }
                       // Here showViewOptions runs before the move callback, which is the reverse
                       // of the resize branch.
                       case MotionEvent.ACTION_UP:
                           // handleState is reset to 2 only when a listener exists; without one it
                           // keeps its last value.
                           if (sticker.stickerListener != null) {
                               ((LogoCreateActivity) sticker.stickerListener).showViewOptions(sticker);
                               if (sticker.handleState == 3) {
                                   if (sticker.stickerListener != null) {
                                       sticker.stickerListener.onTouchMoveUpClick(sticker);
                                   }
                               }
                               sticker.handleState = 2;
                           }
                           break;
                   }
                   return true;
               }
               default: {
                   // Raw coordinates are truncated to int because the start point, sizes and
                   // margins are all whole pixels.
                   int rawX = (int) event.getRawX();
                   int rawY = (int) event.getRawY();
                   // The cast requires the sticker to sit in a RelativeLayout. MOVE edits this
                   // same params object and sets it back.
                   RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sticker.getLayoutParams();
                   int action = event.getAction();
                   if (action == MotionEvent.ACTION_DOWN) {
                       if (view.getParent() != null) {
                           view.getParent().requestDisallowInterceptTouchEvent(true);
                       }
                       if (sticker.stickerListener != null) {
                           ((LogoCreateActivity) sticker.stickerListener).selectView(sticker, "viewboder");
                       }
                       sticker.invalidate();
                       // Snapshots the finger position, size and margins. Each MOVE measures from
                       // these rather than from the previous event, so rounding does not build up
                       // across events.
                       sticker.resizeStartX = rawX;
                       sticker.resizeStartY = rawY;
                       sticker.startWidth = sticker.getWidth();
                       sticker.startHeight = sticker.getHeight();
                       sticker.getLocationOnScreen(new int[2]);
                       sticker.startLeftMargin = layoutParams.leftMargin;
                       sticker.startTopMargin = layoutParams.topMargin;
                       sticker.handleState = 0;
                   } else if (action == MotionEvent.ACTION_UP) {
                       // Copies the final layout into the sticker's own fields. extraField2 gets
                       // the margins as "left,top"; for example, left 40 and top 12 give "40,12".
                       sticker.width = sticker.getLayoutParams().width;
                       sticker.height = sticker.getLayoutParams().height;
                       sticker.viewLeft = ((RelativeLayout.LayoutParams) sticker.getLayoutParams()).leftMargin;
                       sticker.viewTop = ((RelativeLayout.LayoutParams) sticker.getLayoutParams()).topMargin;
                       sticker.extraField2 = String.valueOf(sticker.viewLeft) + "," + String.valueOf(sticker.viewTop);
                       // Unlike the rotate branch, handleState returns to 2 here whether or not a
                       // listener is set.
                       if (sticker.handleState == 3) {
                           if (sticker.stickerListener != null) {
                               sticker.stickerListener.onTouchMoveUpClick(sticker);
                           }
                       }
                       sticker.handleState = 2;
                       if (sticker.stickerListener != null) {
                           ((LogoCreateActivity) sticker.stickerListener).showViewOptions(sticker);
                       }
                   } else if (action == MotionEvent.ACTION_MOVE) {
                       if (view.getParent() != null) {
                           view.getParent().requestDisallowInterceptTouchEvent(true);
                       }
                       if (sticker.stickerListener != null) {
                           ((LogoCreateActivity) sticker.stickerListener).updateOptionsFor(sticker);
                       }
                       // Direction of the drag from the down point in degrees, moved from atan2's
                       // (-180, 180] into [0, 360).
                       float angle = (float) Math.toDegrees(Math.atan2(rawY - sticker.resizeStartY, rawX - sticker.resizeStartX));
                       if (angle < 0.0F) {
                           angle += 360.0F;
                       }
                       int dx = rawX - sticker.resizeStartX;
                       int dy = rawY - sticker.resizeStartY;
                       int dySquared = dy * dy;
                       double distance = Math.sqrt(dx * dx + dySquared);
                       // Projects the drag onto the sticker's own axes by subtracting its
                       // rotation: offsetX runs along its width and offsetY along its height.
                       // Example: rotation 0 with a drag of (30, 0) gives angle 0, distance 30,
                       // offsetX 30 and offsetY 0.
                       int offsetX = (int) (Math.cos(Math.toRadians(angle - sticker.getRotation())) * distance);
                       int offsetY = (int) (Math.sin(Math.toRadians(angle - sticker.getRotation())) * distance);
                       // Both opposite edges move by the offset, so the size changes by twice the
                       // offset and the margin shifts back by it, which keeps the centre fixed. In
                       // the example, width becomes startWidth + 60 and leftMargin becomes
                       // startLeftMargin - 30, while the height and top margin keep their start
                       // values.
                       int newWidth = offsetX * 2 + sticker.startWidth;
                       int newHeight = offsetY * 2 + sticker.startHeight;
                       // A result of zero or below is skipped for that axis only, leaving its size
                       // and margin at the last accepted values. The other axis still updates.
                       if (newWidth > 0) {
                           layoutParams.width = newWidth;
                           layoutParams.leftMargin = sticker.startLeftMargin - offsetX;
                       }
                       if (newHeight > 0) {
                           layoutParams.height = newHeight;
                           layoutParams.topMargin = sticker.startTopMargin - offsetY;
                       }
                       sticker.setLayoutParams(layoutParams);
                       sticker.handleState = 3;
                       // For any background other than "0", width and height are refreshed and
                       // setBgDrawable is called again with the same value, so the background is
                       // re-applied after each resize step.
                       if (!sticker.bgDrawable.equals("0")) {
                           sticker.width = sticker.getLayoutParams().width;
                           sticker.height = sticker.getLayoutParams().height;
                           sticker.setBgDrawable(sticker.bgDrawable);
                       }
                   }
                   return true;
               }
           }


    }
}
