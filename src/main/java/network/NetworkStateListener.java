package network;

/**
 * Told by NetworkStateReceiver when the device goes on or off line. Every BaseActivity is one.
 */
public interface NetworkStateListener {

    /**
     * Can repeat, because every broadcast notifies all listeners, even without a change.
     */
    void networkAvailable();

    void networkUnavailable();
}
