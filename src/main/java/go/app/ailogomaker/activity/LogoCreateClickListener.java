/*
 * Button handler for LogoCreateActivity's edit and save controls; the constructor's mode picks one
 * action. Mode 9 is the save button and acts on the saveMode set by the format radio group. Every
 * other mode moves, resizes or rotates the selected item by passing a direction token ("incrX",
 * "decX", "incrY", "decY") to the activity, and several modes share the same token.
 */
package go.app.ailogomaker.activity;

import android.app.ProgressDialog;
import android.view.View;

import go.app.ailogomaker.R;

public final class LogoCreateClickListener implements View.OnClickListener {
    public final int mode;
    public final LogoCreateActivity activity;

    public LogoCreateClickListener(LogoCreateActivity logoCreateActivity, int mode) {
        this.mode = mode;
        this.activity = logoCreateActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        LogoCreateActivity logoCreateActivity = this.activity;
        switch (mode) {
            case 0:
                logoCreateActivity.nudgePosition("incrX");
                return;
            case 1:
                logoCreateActivity.resizeSelected("incrX");
                return;
            case 2:
                logoCreateActivity.resizeSelected("decX");
                return;
            // Rotation reuses the X tokens: mode 3 passes "decX" and mode 4 passes "incrX".
            case 3:
                logoCreateActivity.rotateSelected("decX");
                return;
            case 4:
                logoCreateActivity.rotateSelected("incrX");
                return;
            case 5:
                logoCreateActivity.nudgePosition("incrY");
                return;
            case 6:
                logoCreateActivity.nudgePosition("decY");
                return;
            case 7:
                logoCreateActivity.nudgePosition("decX");
                return;
            case 8:
                logoCreateActivity.nudgePosition("incrX");
                return;
            // The save dialog is closed first so that the progress dialog below is the one on
            // screen.
            case 9:
                logoCreateActivity.saveDialog.dismiss();
                int saveMode = logoCreateActivity.saveMode;
                if (saveMode == 2) {
                    // The PDF path shows a new progress dialog; the export dismisses it, and that
                    // opens the preview.
                    (logoCreateActivity.progressDialog = new ProgressDialog(logoCreateActivity)).show();
                    logoCreateActivity.saveLogo();
                } else {
                    // Each branch of this size and format test ends in the same saveLogo() call.
                    // With saveWidth 1000 and saveSize 500 the first branch is taken, and with
                    // saveWidth 400 the second. Either way saveLogo() runs once.
                    if (logoCreateActivity.saveWidth > logoCreateActivity.saveSize) {
                        if (saveMode == 0) {
                            logoCreateActivity.saveLogo();
                        } else if (saveMode == 1) {
                            logoCreateActivity.saveLogo();
                        }
                    } else if (saveMode != 0) {
                        logoCreateActivity.saveLogo();
                    } else {
                        logoCreateActivity.saveLogo();
                    }
                    // For PNG and JPG the progress dialog is built after saveLogo() returns. It
                    // replaces the activity's progressDialog field, cannot be cancelled, and shows
                    // the plzwait string.
                    ProgressDialog progressDialog = new ProgressDialog(logoCreateActivity);
                    logoCreateActivity.progressDialog = progressDialog;
                    progressDialog.setMessage(logoCreateActivity.getResources().getString(R.string.plzwait));
                    logoCreateActivity.progressDialog.setCancelable(false);
                    logoCreateActivity.progressDialog.show();
                }
                return;
            case 10:
                logoCreateActivity.nudgePosition("incrY");
                return;
            case 11:
                logoCreateActivity.nudgePosition("decY");
                return;
            // Mode 12 and any higher value nudge by "decX", like mode 7.
            default:
                logoCreateActivity.nudgePosition("decX");
                return;
        }
    }
}
