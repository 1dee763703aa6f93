// Stand-in for Google datatransport's EventStore, as app/messaging/ResourceHub uses it (a type only).
package persistence;

public interface EventStore {
}
