// Stand-in for kotlinx.coroutines.flow.FlowCollector, as flow/* use it.
package collectors;

import coroutine.Continuation2;

public interface FlowCollector {
    Object emit(Object value, Continuation2 continuation);
}
