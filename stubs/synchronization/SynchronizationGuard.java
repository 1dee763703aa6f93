// Stand-in for Google datatransport's SynchronizationGuard, as app/messaging/ResourceHub uses it (a type
// only).
package synchronization;

public interface SynchronizationGuard {
}
