package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A shared continuation whose context is always EmptyCoroutineContext.INSTANCE. Every result
 * passed to resumeWith is discarded.
 */
public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation instance;

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
    }

    static {
        instance = new EmptyContinuation();
    }
}
