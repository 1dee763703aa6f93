// Stand-in for kotlin.coroutines.Continuation, as flow/* and session/* use it.
package coroutine;

public interface Continuation2 {
    ContextElement getContext();

    void resumeWith(Object result);
}
