package fragments;

import android.content.Context;

import app.ui.LinkInputFragment;

import go.app.ailogomaker.activity.LogoCreateActivity;

/**
 * The name the editor uses for its link dialog: LinkInputFragment itself. The editor it is
 * given as listener becomes the dialog's logoActivity when the dialog is attached.
 */
public final class InfoDialogFragment extends LinkInputFragment {
    public LogoCreateActivity listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (listener != null) {
            logoActivity = listener;
        }
    }
}
