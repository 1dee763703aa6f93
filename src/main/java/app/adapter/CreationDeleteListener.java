package app.adapter;

import android.view.View;

/**
 * The name ItemActionClickListener uses for the saved-image delete dialog's buttons:
 * DialogClickListener (0 No, 1 Yes).
 */
public final class CreationDeleteListener implements View.OnClickListener {
    public final DialogClickListener target;

    public CreationDeleteListener(ItemActionClickListener owner, int mode) {
        this.target = new DialogClickListener(owner, mode);
    }

    @Override
    public void onClick(View view) {
        target.onClick(view);
    }
}
