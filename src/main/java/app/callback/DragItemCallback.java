package app.callback;

/**
 * draglistview's drag-item callback inside DelayedActionTask's merged drag code: only its owner
 * (the DragListView) is read there (no job reaches it).
 */
public class DragItemCallback {
    /**
     * Read as the DragListView, so it must hold one whenever the drag code reads it.
     */
    public Object owner;
}
