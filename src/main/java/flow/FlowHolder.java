package flow;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class FlowHolder  {
    public static final Function3 defaultScope;

    static {
        DefaultScope scope = DefaultScope.instance;
        // This runs once during class initialisation. defaultScope is assigned only after
        // beforeCheckcastToFunctionOfArity returns.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(scope, 3);
        defaultScope = scope;
    }
}
