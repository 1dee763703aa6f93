// Stand-in for kotlin.Function under its scrambled name, as gd/e_2 extends it.
package qc;

public interface a_2 {
}
