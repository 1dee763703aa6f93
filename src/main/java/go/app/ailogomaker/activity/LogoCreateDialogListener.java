/*
 * Two-choice dialog handler for LogoCreateActivity: the mode chosen at construction decides
 * whether a click only closes the dialog or also leaves for MainActivity.
 */
package go.app.ailogomaker.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class LogoCreateDialogListener implements View.OnClickListener {
    public final int mode;
    public final LogoCreateActivity activity;
    public final Dialog dialog;

    public LogoCreateDialogListener(LogoCreateActivity logoCreateActivity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = logoCreateActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        switch (mode) {
            case 1:
                dialog.dismiss();
                return;
            // Mode 2 starts MainActivity and finishes LogoCreateActivity before dismissing, so the
            // editor is gone from the back stack. Mode 1 and every other mode only dismiss.
            case 2:
                LogoCreateActivity logoCreateActivity = this.activity;
                logoCreateActivity.startActivity(new Intent(logoCreateActivity, MainActivity.class));
                logoCreateActivity.finish();
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
