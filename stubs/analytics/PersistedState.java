// Stand-in for Firebase Analytics' persisted session state, as app/messaging2/DelayedStartTask reads and
// sets it.
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class PersistedState {
    public AtomicBoolean sessionStartPending;
    public AtomicLong lastActiveTime;
    public AtomicLong sessionId;
    public AtomicReference<String> referrer;

    public boolean isSessionExpired(long now) {
        return false;
    }
}
