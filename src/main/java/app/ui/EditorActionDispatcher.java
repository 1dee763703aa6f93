/*
 * Handles editor actions from a text field: for kind 1, a done, go or send action, or an Enter key
 * going down, calls submitLink on the owner, which must be a LinkInputFragment.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;


/**
 * The app's editor-action listener. Kind 1: the keyboard's done/go
 * key in the link dialog submits the link.
 */
public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final Object owner;
    public final int kind;

    public EditorActionDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Other kinds return false, leaving the action to the text view.
        if (kind != 1) {
            return false;
        }
        // The key event may be null for soft-keyboard actions.
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_SEND || enter) {
            ((LinkInputFragment) owner).submitLink();
            return true;
        }
        return false;
    }
}
