// Stand-in for the lock helper that app/messaging/ResourceHub.notifyAllWaiters calls (library not
// identified).
package sync;

public final class SyncUtils {
    /**
     * waiters is not used, and a null argument is accepted.
     */
    public static void release(Object waiters) {
    }
}
