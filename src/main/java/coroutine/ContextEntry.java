// Stand-in for kotlin.coroutines.CoroutineContext.Element, as flow/ExceptionContext uses it (a type only).
package coroutine;

public interface ContextEntry {
}
