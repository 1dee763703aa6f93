package flow;

import collectors.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A shared collector that ignores every emitted value and always returns Unit.INSTANCE.
 */
public final class EmptyCollector implements FlowCollector {
    public static final EmptyCollector instance;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }

    static {
        instance = new EmptyCollector();
    }
}
