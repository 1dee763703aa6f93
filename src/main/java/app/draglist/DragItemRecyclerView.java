// Stand-in for draglistview's DragItemRecyclerView with the fields its build exposes, as
// app/state/DelayedActionTask.startDrag uses it: each field is the library's field without its
// m prefix (mDragEnabled, mCanNotDragAboveTop, ...), dragState holds the DragState ordinal and
// updateDragPositionAndScroll() is the library's method of that name.
package app.draglist;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class DragItemRecyclerView extends RecyclerView {
    public boolean dragEnabled;
    public boolean canNotDragAboveTop;
    public boolean canNotDragBelowBottom;
    public Object dragCallback;
    /**
     * Holds the drag state's ordinal, not the enum value.
     */
    public int dragState;
    public long dragItemId;
    public FloatingDragItem dragItem;
    public int dragItemPosition;
    public DragItemAdapter adapter;
    /**
     * listener and dragCallback are untyped, so the drag code casts them to what it needs.
     */
    public Object listener;

    public DragItemRecyclerView(Context context) {
        super(context);
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void updateDragPositionAndScroll() {
    }
}
