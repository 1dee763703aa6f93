// Stand-in for Google datatransport's WorkScheduler, as app/messaging/ResourceHub uses it (a type only).
package scheduling;

public interface WorkScheduler {
}
