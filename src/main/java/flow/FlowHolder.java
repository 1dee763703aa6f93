package flow;

import functions.TemplateHolder;
import loaders.BitmapLoader;

public abstract class FlowHolder  {
    public static final TemplateHolder defaultScope;

    static {
        DefaultScope scope = DefaultScope.instance;
        // This runs once during class initialisation. defaultScope is assigned only after
        // checkArity returns.
        BitmapLoader.checkArity(3, scope);
        defaultScope = scope;
    }
}
