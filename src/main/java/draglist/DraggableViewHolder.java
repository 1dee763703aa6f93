package draglist;

import android.view.View;

import com.woxthebox.draglistview.DragItemAdapter;

/**
 * draglistview's row holder (DragItemAdapter.ViewHolder), built with the grab view id first.
 */
public abstract class DraggableViewHolder extends DragItemAdapter.ViewHolder {

    public DraggableViewHolder(int grabViewId, View itemView, boolean dragOnLongPress) {
        super(itemView, grabViewId, dragOnLongPress);
    }
}
