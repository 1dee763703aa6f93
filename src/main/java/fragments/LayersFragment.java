package fragments;

import app.ui.LayersListFragment;

/**
 * The name the editor uses for its layers panel: LayersListFragment itself.
 */
public final class LayersFragment extends LayersListFragment {
}
