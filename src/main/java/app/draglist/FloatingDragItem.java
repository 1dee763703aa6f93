// Stand-in for draglistview's DragItem (the floating copy of the dragged row) with the fields its
// scrambled build exposes, as app/state/DelayedActionTask.startDrag uses it.
package app.draglist;

import android.view.View;

public class FloatingDragItem {
    public View view;
    public View sourceView;
    public float centerX;
    public float centerY;
    public float offsetX;
    public float offsetY;
    public float animationDx;
    public float animationDy;
    public boolean snapToTouch;

    /**
     * Does nothing unless a subclass overrides it, and the same holds for updatePosition.
     */
    public void moveTo(float x, float y) {
    }

    public void updatePosition() {
    }
}
