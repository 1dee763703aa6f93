package app.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the editor's link dialog (LinkInputFragment), kept under the names its build gave the
 * members: g is whether the dialog can be cancelled, l is the dialog once created, j() sets the
 * untitled style, l(manager, tag) shows the fragment and m() dismisses it.
 */
public class ActionClickListener extends DialogFragment {
    public boolean g = true;
    public Dialog l;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        this.l = dialog;
        setCancelable(this.g);
        return dialog;
    }

    /**
     * A dialog without a title bar; the layout has its own header.
     */
    public void j() {
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    public void l(FragmentManager manager, String tag) {
        setCancelable(this.g);
        show(manager, tag);
    }

    public void m() {
        dismiss();
    }
}
