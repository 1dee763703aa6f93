// Stand-in for kotlin.coroutines.CoroutineContext, as flow/ExceptionContext implements it.
package coroutine;

import kotlin.jvm.functions.Function2;

public interface ContextElement {
    ContextElement plus(ContextElement context);

    ContextEntry get(ContextKey key);

    ContextElement minusKey(ContextKey key);

    Object fold(Object initial, Function2 operation);
}
