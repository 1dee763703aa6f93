/*
 * Dialog button callback for MySavedCreationActivity; the constructor's mode chooses what a click
 * does.
 */
package go.app.ailogomaker.activity;

import android.content.DialogInterface;

public final class MySavedCreationDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final MySavedCreationActivity activity;

    public MySavedCreationDialogListener(MySavedCreationActivity mySavedCreationActivity, int mode) {
        this.mode = mode;
        this.activity = mySavedCreationActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Mode 0 just closes the dialog and keeps the user on the screen; any other mode calls
        // onBackPressed() to leave it.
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
