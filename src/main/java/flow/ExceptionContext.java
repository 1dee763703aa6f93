package flow;

import coroutine.ContextElement;
import coroutine.ContextEntry;
import coroutine.ContextKey;
import kotlin.jvm.functions.Function2;

/**
 * Every operation delegates to baseContext, and cause never affects the result. plus returns
 * baseContext's result, so both the wrapper and cause are lost.
 */
public final class ExceptionContext implements ContextElement {
    public final ContextElement baseContext;
    public final Throwable cause;

    public ExceptionContext(final ContextElement baseContext, final Throwable cause) {
        this.cause = cause;
        this.baseContext = baseContext;
    }

    @Override
    public final ContextElement plus(final ContextElement ctx) {
        return baseContext.plus(ctx);
    }

    @Override
    public final ContextEntry get(ContextKey key) {
        return baseContext.get(key);
    }

    @Override
    public final ContextElement minusKey(ContextKey key) {
        return baseContext.minusKey(key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return baseContext.fold(initial, operation);
    }
}
