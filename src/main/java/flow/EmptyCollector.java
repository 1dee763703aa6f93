package flow;

import collectors.FlowCollector;
import coroutine.Continuation2;
import results.VoidResult;

/**
 * A shared collector that ignores every emitted value and always returns VoidResult.instance.
 */
public final class EmptyCollector implements FlowCollector {
    public static final EmptyCollector instance;

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        return VoidResult.instance;
    }

    static {
        EmptyCollector collector = new EmptyCollector();
        instance = collector;
    }
}
