package ads;

import android.view.KeyEvent;

/**
 * Lets core code reach the dialog's superDispatchKeyEvent directly.
 */
public final class KeyDispatchListener implements core.KeyDispatchTarget {
    public final AppDialog controller;

    public KeyDispatchListener(AppDialog controller) {
        this.controller = controller;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.controller.superDispatchKeyEvent(keyEvent);
    }
}
