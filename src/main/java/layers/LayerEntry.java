package layers;

import android.view.View;

/**
 * One row of the layers panel: a canvas layer view and the id its row keeps while it is dragged.
 */
public class LayerEntry {
    /**
     * Stays fixed while the row is dragged, so rows can be told apart after reordering.
     */
    public final Long id;
    public final View view;

    public LayerEntry(Long id, View view) {
        this.id = id;
        this.view = view;
    }
}
