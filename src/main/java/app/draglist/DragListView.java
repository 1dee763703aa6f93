// Stand-in for draglistview's DragListView with the fields its scrambled build exposes, as
// app/state/DelayedActionTask.startDrag uses it: a = mRecyclerView, e / f = mTouchX / mTouchY.
package app.draglist;

import android.content.Context;
import android.widget.FrameLayout;

public class DragListView extends FrameLayout {
    public DragItemRecyclerView a;
    public float e;
    public float f;

    public DragListView(Context context) {
        super(context);
    }
}
