/*
 * Dialog button callback for PreviewActivity: the mode fixed at construction picks the action, so
 * one class can serve several buttons.
 */
package go.app.ailogomaker.activity;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final PreviewActivity activity;

    public DialogButtonListener(PreviewActivity previewActivity, int mode) {
        this.mode = mode;
        this.activity = previewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Mode 0 only closes the dialog; every other mode leaves the screen through
        // onBackPressed().
        switch (this.mode) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                this.activity.onBackPressed();
                return;
        }
    }
}
