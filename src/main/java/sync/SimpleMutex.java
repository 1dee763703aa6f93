// Stand-in for kotlinx.coroutines.sync.MutexImpl, as session/Dependency uses it (a type only).
package sync;

/**
 * Adds nothing to Mutex; it is only a concrete type.
 */
public class SimpleMutex implements Mutex {
}
