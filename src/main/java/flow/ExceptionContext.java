/*
 * Pairs a coroutine context with a Throwable and delegates every CoroutineContext operation to
 * baseContext, so lookups and folding behave exactly as on that context.
 */
package flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext {
    public final CoroutineContext baseContext;
    public final Throwable cause;

    public ExceptionContext(final CoroutineContext baseContext, final Throwable cause) {
        this.cause = cause;
        this.baseContext = baseContext;
    }

    @Override
    public final CoroutineContext plus(final CoroutineContext ctx) {
        // The result comes from baseContext alone, so neither this wrapper nor its cause is
        // carried into the returned context; minusKey does the same.
        return baseContext.plus(ctx);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return baseContext.get(key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return baseContext.minusKey(key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return baseContext.fold(initial, operation);
    }
}
