// Stand-in for draglistview's DragItemRecyclerView with the fields its scrambled build exposes, as
// app/state/DelayedActionTask.startDrag uses it: p = mDragEnabled, l / m = mCanNotDragAboveTopItem /
// mCanNotDragBelowBottomItem, c = mDragCallback, d = mDragState, g = mDragItemId, f = mDragItem,
// h = mDragItemPosition, e = mAdapter, b = mListener, c() = the auto-scroll update.
package app.draglist;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class DragItemRecyclerView extends RecyclerView {
    public boolean p;
    public boolean l;
    public boolean m;
    public Object c;
    public int d;
    public long g;
    public FloatingDragItem f;
    public int h;
    public DragItemAdapter e;
    public Object b;

    public DragItemRecyclerView(Context context) {
        super(context);
    }

    public void c() {
    }
}
