// Stand-in for kotlinx.coroutines.flow.internal.SafeCollectorKt's emitFun (a Function3), as
// flow/FlowHolder reads its instance.
package flow;

import functions.TemplateHolder;

public final class EmitFunction implements TemplateHolder {
    public static EmitFunction instance;
}
