// Stand-in for kotlin.jvm.functions.Function2 under its scrambled name, as gd/l_2 extend it.
package bd;

public interface p_2 {
}
