package fragments;

import app.ui.AddLinkSheetFragment;

/**
 * The name the editor uses for its add-link sheet: AddLinkSheetFragment itself.
 */
public final class AddLinkDialogFragment extends AddLinkSheetFragment {
}
