// Stand-in for kotlin.coroutines.CoroutineContext.Key, as flow/ExceptionContext uses it (a type only).
package coroutine;

public interface ContextKey {
}
