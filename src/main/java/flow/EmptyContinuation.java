package flow;

import coroutine.Continuation2;
import coroutine.ContextElement;
import coroutine.EmptyContext;

/**
 * A shared continuation whose context is always EmptyContext.instance. Every result passed to
 * resumeWith is discarded.
 */
public final class EmptyContinuation implements Continuation2 {
    public static final EmptyContinuation instance;

    @Override
    public final ContextElement getContext() {
        return EmptyContext.instance;
    }

    @Override
    public final void resumeWith(Object result) {
    }

    static {
        EmptyContinuation continuation = new EmptyContinuation();
        instance = continuation;
    }
}
