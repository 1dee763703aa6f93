// Stand-in for kotlin.reflect.KAnnotatedElement under its scrambled name, as gd/* extend it.
package gd;

public interface a_2 {
}
