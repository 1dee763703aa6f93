package callbacks;

import app.openad.MaxAppOpenManager;
import app.openad.ShowCallback;

/**
 * Show callback of a MAX app-open ad shown on a return to the app (kind 23): the user simply stays
 * on the current screen, so nothing happens when it closes.
 */
public final class ResumeShowCallback implements ShowCallback {
    public final MaxAppOpenManager owner;
    public final int kind;

    public ResumeShowCallback(MaxAppOpenManager owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Closing the ad leaves the current screen in front, so nothing runs.
     */
    @Override
    public void onDismissed() {
    }
}
