// Stand-in for kotlin.jvm.functions.Function0 under its scrambled name, as gd/j_2 and gd/k_2 extend it.
package bd;

public interface a_2 {
}
