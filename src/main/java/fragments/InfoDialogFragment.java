package fragments;

import app.ui.LinkInputFragment;

/**
 * The name the editor uses for its link dialog: LinkInputFragment itself.
 */
public final class InfoDialogFragment extends LinkInputFragment {
}
