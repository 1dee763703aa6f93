package adcallback;

/**
 * Failure listener of one waterfall entry. onTimeout is called when the entry has not loaded within
 * its timeout.
 */
public interface AdFailureListener {
    /**
     * Called when this entry fails to load or to show.
     */
    void onAdFailed();

    void onTimeout();
}
