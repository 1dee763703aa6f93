package draglist;

/**
 * The name the layer list (LayerListAdapter) extends: draglistview's DragItemAdapter, as
 * DragListAdapter.
 */
public abstract class DraggableListAdapter extends DragListAdapter {
}
