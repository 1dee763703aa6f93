package sheet;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Material's BottomSheetDialogFragment under the name the add-link sheet extends, with the member
 * names its build gave them: h(bundle) creates the sheet's dialog (a SheetDialog), g is whether
 * the sheet can be cancelled, l is the dialog once created, j() sets the untitled style and
 * l(manager, tag) shows the sheet.
 */
public class SheetDialogFragment extends BottomSheetDialogFragment {
    public boolean g = true;
    public Dialog l;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = h(savedInstanceState);
        this.l = dialog;
        return dialog;
    }

    public Dialog h(Bundle savedInstanceState) {
        return new SheetDialog(requireContext(), getTheme());
    }

    public void j() {
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }

    public void l(FragmentManager manager, String tag) {
        setCancelable(this.g);
        show(manager, tag);
    }
}
