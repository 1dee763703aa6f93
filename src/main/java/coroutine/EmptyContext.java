// Stand-in for kotlin.coroutines.EmptyCoroutineContext, as flow/EmptyContinuation reads its instance.
package coroutine;

public final class EmptyContext {
    public static ContextElement instance;
}
