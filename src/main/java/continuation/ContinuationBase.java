// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl, as session/SuspendState extends it.
package continuation;

import coroutine.ContextElement;
import coroutine.Continuation2;

public abstract class ContinuationBase implements Continuation2 {
    public ContinuationBase(Continuation2 completion) {
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public ContextElement getContext() {
        return null;
    }

    @Override
    public void resumeWith(Object result) {
    }
}
