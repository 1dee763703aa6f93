// Stand-in for kotlin.reflect.KProperty under its scrambled name, as gd/* extend it.
package gd;

public interface m_2 {
}
