// Stand-in for draglistview's DragItemAdapter with the fields its scrambled build exposes, as
// app/state/DelayedActionTask.startDrag uses it: dragItemId = mDragItemId.
package app.draglist;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DragItemAdapter extends RecyclerView.Adapter {
    /**
     * Id of the item being dragged, set by the drag code.
     */
    public long dragItemId;

    public int getPositionForItemId(long id) {
        // Returns 0 for every id unless a subclass overrides it.
        return 0;
    }
}
