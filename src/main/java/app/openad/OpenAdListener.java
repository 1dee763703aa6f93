package app.openad;

/**
 * Told when a shown AdMob app-open ad has finished (dismissed, or failed to show).
 */
public interface OpenAdListener {
    /**
     * Called after the manager has cleared its ad and its showing and loading flags.
     */
    void onAdFinished();
}
