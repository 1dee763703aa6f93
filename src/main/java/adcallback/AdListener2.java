package adcallback;

/**
 * Load-failure listener of one waterfall entry (the code also names it adhelper.AdListener2,
 * listeners.AdListener2 and events.AdEventListener). onTimeout is called when the entry has not
 * loaded within its timeout.
 */
public interface AdListener2 {
    void onAdFailed();

    void onTimeout();
}
