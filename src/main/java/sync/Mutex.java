// Stand-in for kotlinx.coroutines.sync.Mutex, as session/* use it (a type only).
package sync;

/**
 * Declares no methods; it only marks the implementing types.
 */
public interface Mutex {
}
