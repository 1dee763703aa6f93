package layer;

import android.view.View;

import layers.LayerEntry;

/**
 * The name the layers panel uses for its rows: LayerEntry.
 */
public final class LayerItem extends LayerEntry {

    public LayerItem(Long id, View view) {
        super(id, view);
    }
}
