/*
 * Hook that MaxAppOpenManager calls at once when no ad is ready.
 */
package app.openad;

public interface ShowCallback {
    void onDismissed();
}
