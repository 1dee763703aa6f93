package click;

import android.view.View;

import go.app.ailogomaker.activity.LogoCreateActivity;

/**
 * Kind 6: a tap on the layers panel's frame closes the panel, as the editor's own close action
 * does.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Other kinds do nothing on tap.
        if (kind == 6) {
            // Goes through the editor's static instance; with no instance or no binding yet, the
            // tap does nothing.
            LogoCreateActivity activity = LogoCreateActivity.instance;
            if (activity != null && activity.binding != null) {
                activity.hideBottomPanel();
            }
        }
    }
}
