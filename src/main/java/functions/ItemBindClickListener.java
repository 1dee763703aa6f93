// Stand-in for kotlin.jvm.functions.Function2, as coroutine/ContextElement and flow/ExceptionContext
// use it (a type only).
package functions;

public interface ItemBindClickListener {
}
