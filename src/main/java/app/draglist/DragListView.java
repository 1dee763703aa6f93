// Stand-in for draglistview's DragListView with the fields its build exposes, as
// app/state/DelayedActionTask.startDrag uses it: recyclerView = mRecyclerView, touchX / touchY =
// mTouchX / mTouchY.
package app.draglist;

import android.content.Context;
import android.widget.FrameLayout;

public class DragListView extends FrameLayout {
    public DragItemRecyclerView recyclerView;
    /**
     * Last touch position, which the drag code reads when a drag starts.
     */
    public float touchX;
    public float touchY;

    public DragListView(Context context) {
        super(context);
    }
}
