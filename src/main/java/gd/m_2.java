// Stand-in for kotlin.reflect.KProperty under its scrambled name, as gd/* extend it (the real one
// declares getGetter(), which gd/k_2.getGetter() would clash with).
package gd;

public interface m_2 {
}
