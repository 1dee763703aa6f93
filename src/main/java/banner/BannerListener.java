package banner;

/**
 * A library listener that DelayedStartTask's R8 merge implements (no job reaches it).
 */
public interface BannerListener {
    void onClosed();
}
