/*
 * A cancellation carrying the collector whose flow was aborted; the field is transient, so
 * serialization leaves the collector out.
 */
package flow;

import java.util.concurrent.CancellationException;

import collectors.FlowCollector;

public final class FlowAbortException extends CancellationException {

    public final transient FlowCollector collector;

    public FlowAbortException(final FlowCollector flowCollector) {
        super("Flow was aborted, no more elements needed");
        collector = flowCollector;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Records an empty stack trace instead of capturing the stack.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
