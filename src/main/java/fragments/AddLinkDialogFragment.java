package fragments;

import app.ui.AddLinkSheetFragment;

import go.app.ailogomaker.activity.LogoCreateActivity;

/**
 * The name the editor uses for its add-link sheet: AddLinkSheetFragment itself. The editor it
 * is given as listener becomes the sheet's logoActivity when the sheet starts.
 */
public final class AddLinkDialogFragment extends AddLinkSheetFragment {
    public LogoCreateActivity listener;

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) {
            logoActivity = listener;
        }
    }
}
