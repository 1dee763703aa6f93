package flow;

import functions.TemplateHolder;
import loaders.BitmapLoader;

public abstract class FlowHolder  {
    public static final TemplateHolder emitFunction;

    static {
        EmitFunction function = EmitFunction.instance;
        // This runs once during class initialisation. emitFunction is assigned only after
        // checkArity returns.
        BitmapLoader.checkArity(3, function);
        emitFunction = function;
    }
}
