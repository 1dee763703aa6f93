// Stand-in for kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity (arguments
// swapped), as flow/FlowHolder calls it. Not one of the app's bitmap helpers.
package loaders;

public final class BitmapLoader {
    public static void checkArity(int arity, Object function) {
    }
}
