package draglist;

import com.woxthebox.draglistview.DragItemAdapter;

/**
 * draglistview's DragItemAdapter under the name the layers panel uses; DraggableListAdapter is
 * the same adapter under the name the layer list extends.
 */
public abstract class DragListAdapter extends DragItemAdapter {
}
