/*
 * Dismisses an AlertDialog when a button is clicked; action 0 only closes it, and any other action
 * first sets the global AppConfig.updateDeferred flag to true.
 */
package app.dialog.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import config.AppConfig;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * 0 for a plain close; every other value also marks the update as deferred.
     */
    public final int action;
    public final AlertDialog dialog;

    public DialogButtonListener(AlertDialog alertDialog, int action) {
        this.action = action;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            default:
                AppConfig.updateDeferred = true;
                dialog.dismiss();
                return;
        }
    }
}
