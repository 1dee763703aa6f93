// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlow, as flow/Scheduler uses it (a type
// only).
package flow;

/**
 * Has no members and is used here only as a type.
 */
public abstract class AbstractSharedFlow {
}
