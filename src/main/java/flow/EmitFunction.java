// Stand-in for kotlinx.coroutines.flow.internal.SafeCollectorKt's emitFun (a Function3), as
// flow/FlowHolder reads its instance.
package flow;

import kotlin.jvm.functions.Function3;

public final class EmitFunction implements Function3 {
    /**
     * Static and not final, so it stays null until something assigns it.
     */
    public static EmitFunction instance;

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return null;
    }
}
