package flow;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class FlowHolder  {
    public static final Function3 emitFunction;

    static {
        EmitFunction function = EmitFunction.instance;
        // This runs once during class initialisation. emitFunction is assigned only after
        // beforeCheckcastToFunctionOfArity returns.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 3);
        emitFunction = function;
    }
}
