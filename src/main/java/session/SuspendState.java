/*
 * Continuation object that lets SessionDependencies.collectSubscribers resume after suspending.
 * The L$ fields keep its locals across suspension points, and state keeps the label to resume
 * from.
 */
package session;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sync.Mutex;

// Suspension state of SessionDependencies.collectSubscribers
public final class SuspendState extends ContinuationImpl {

    public Map L$0;
    public Iterator L$1;
    public SubscriberKey L$2;
    public Mutex L$3;
    public Map L$4;
    public Object L$5;
    public Object result;
    public int state;
    public final SessionDependencies owner;

    public SuspendState(SessionDependencies sessionDependencies, Continuation continuation) {
        super(continuation);
        this.owner = sessionDependencies;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so collectSubscribers can tell it
        // apart from a fresh call with this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.collectSubscribers(this);
    }
}
