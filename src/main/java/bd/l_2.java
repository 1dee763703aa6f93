// Stand-in for kotlin.jvm.functions.Function1 under its scrambled name, as gd/g_2 extend it.
package bd;

public interface l_2 {
}
