/*
 * Abstract hook that decides whether it accepts a shared flow and supplies that flow's collector
 * continuations.
 */
package flow;

import kotlin.coroutines.Continuation;

public abstract class Scheduler {
    public abstract Continuation[] getCollectors(AbstractSharedFlow item);

    public abstract boolean accepts(AbstractSharedFlow item);
}
