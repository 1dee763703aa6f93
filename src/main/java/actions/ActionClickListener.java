package actions;

import android.view.View;

import app.adapter.StickerAdapter;
import app.ui.AddLinkSheetFragment;

import go.app.ailogomaker.activity.LogoCreateActivity;

/**
 * Kind 5: the first cell of the add-link sheet ("link on a selected layer") closes the sheet and
 * opens the link dialog, where a link is typed for the layers that are selected on the canvas.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final StickerAdapter adapter;
    public final int kind;

    public ActionClickListener(StickerAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 5 has an action. Without the adapter's click listener there is no sheet to
        // reach, so the tap does nothing.
        if (kind != 5 || adapter.clickListener == null) {
            return;
        }
        AddLinkSheetFragment fragment = (AddLinkSheetFragment) adapter.clickListener.target;
        // The sheet must be an AddLinkSheetFragment, or the cast on the line above throws; its
        // activity is read before the sheet is dismissed.
        LogoCreateActivity activity = fragment.logoActivity;
        // isAdded() keeps dismiss() from running on a sheet that is already gone.
        if (fragment.isAdded()) {
            fragment.dismiss();
        }
        if (activity != null) {
            activity.showInfoDialog();
        }
    }
}
