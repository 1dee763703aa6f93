package app.dialog.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import config.AppConfig;

/**
 * Action 0 only dismisses the dialog. Any other action first sets AppConfig.updateDeferred, then
 * dismisses it.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    public DialogButtonListener(AlertDialog alertDialog, int i) {
        this.action = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Dialog dialog2 = this.dialog;
        switch (i) {
            case 0:
                dialog2.dismiss();
                return;
            default:
                AppConfig.updateDeferred = true;
                dialog2.dismiss();
                return;
        }
    }
}
