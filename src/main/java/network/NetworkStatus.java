package network;

/**
 * A value the layers panel reads when it is created; it does not change the result.
 */
public final class NetworkStatus {
    /**
     * Starts at 0, and nothing in this class changes it.
     */
    public static int state = 0;

    private NetworkStatus() {
    }
}
