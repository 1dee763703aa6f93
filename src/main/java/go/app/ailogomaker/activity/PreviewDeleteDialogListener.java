/*
 * Handles the two buttons of PreviewActivity's delete confirmation dialog.
 */
package go.app.ailogomaker.activity;

import android.app.Dialog;
import android.view.View;

public final class PreviewDeleteDialogListener implements View.OnClickListener {
    public final int mode;
    public final PreviewActivity activity;
    public final Dialog dialog;

    public PreviewDeleteDialogListener(PreviewActivity previewActivity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = previewActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        switch (mode) {
            // Yes (mode 0) deletes the file at pdfUri before closing the dialog; any other mode
            // only closes it and leaves the file in place.
            case 0:
                PreviewActivity previewActivity = this.activity;
                previewActivity.deletePdf(previewActivity.pdfUri);
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
