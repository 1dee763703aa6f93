package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.PopupWindow;

public final class PopupBackKeyListener implements DialogInterface.OnKeyListener {
    public final LinkInputFragment owner;

    public PopupBackKeyListener(LinkInputFragment owner) {
        this.owner= owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        LinkInputFragment fragment = this.owner;
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // One back press sends a down and an up; the up alone closes the popup and the dialog.
        if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return true;
        }
        PopupWindow window = fragment.popupWindow;
        if (window != null) {
            LinkInputFragment.dismissPopup(window);
        }

        // Exceptions from dismiss() are only logged, so the key is still consumed.
        try {
            if (fragment.isAdded()) {
                fragment.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The back key is always consumed, even when no popup was open, so it never reaches the
        // dialog's own back handling.
        return true;
    }
}
