package banner;

/**
 * A listener that DelayedStartTask implements, with nothing to do on close (no job reaches it).
 */
public interface BannerListener {
    /**
     * Called when the banner closes; implementers may leave it empty.
     */
    void onClosed();
}
