// Stand-in for kotlinx.coroutines.flow.FlowCollector, as flow/* use it.
package collectors;

import kotlin.coroutines.Continuation;

public interface FlowCollector {
    /**
     * Returns COROUTINE_SUSPENDED when it suspends; the result then arrives through continuation.
     */
    Object emit(Object value, Continuation continuation);
}
