// Stand-in for Google datatransport's WorkInitializer, as app/messaging/ResourceHub constructs it.
package scheduling;

import java.util.concurrent.Executor;

import persistence.EventStore;
import synchronization.SynchronizationGuard;

public class WorkInitializer {
    public WorkInitializer(Executor executor, EventStore store, WorkScheduler scheduler, SynchronizationGuard guard) {
    }
}
