// Stand-in for the drag-item listener that draglistview's DragListView sets on its list (an
// anonymous class there; not part of Google Mobile Ads), as app/state/DelayedActionTask uses it:
// dragStartPosition and the list view.
package com.google.android.gms.internal.ads;

public class DragItemListener {
    /**
     * Position the dragged item started from; DelayedActionTask reads it with listView.
     */
    public int dragStartPosition;
    public Object listView;
}
