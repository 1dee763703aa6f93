/*
 * Handles both buttons of MixedCategoryAdapter's shared static delete dialog. Mode 0 only
 * dismisses it. Any other mode reads the creation's Uri from the owner's adapter row, passes it to
 * MySavedCreationActivity.instance for deletion, and then dismisses the dialog.
 */
package app.adapter;

import android.net.Uri;
import android.view.View;

import go.app.ailogomaker.activity.MySavedCreationActivity;
import go.app.ailogomaker.model.SaveCreationModel;

public final class CreationDeleteListener implements View.OnClickListener {
    public final int mode;
    public final ItemActionClickListener owner;

    public CreationDeleteListener(ItemActionClickListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MixedCategoryAdapter.deleteDialog.dismiss();
                return;
            default:
                // Hands the chosen creation and its list position to the activity, then closes the dialog.
                ItemActionClickListener action = owner;
                // The Uri comes from owner.position, but the position passed on is the holder's
                // current adapter position, so both must refer to the same row.
                Uri uri = ((SaveCreationModel) ((MixedCategoryAdapter) action.adapter).items.get(action.position)).getUri();
                MySavedCreationActivity.instance.deleteCreation(uri, ((SavedCreationHolder) action.data).getAbsoluteAdapterPosition());
                MixedCategoryAdapter.deleteDialog.dismiss();
                return;
        }
    }
}
