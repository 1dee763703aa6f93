// Stand-in for kotlin.reflect.KProperty, as gd/* extend it (the real one
// declares getGetter(), which gd/KProperty0.getGetter() would clash with).
package gd;

/**
 * Has no members; subtypes declare their own getters.
 */
public interface KProperty {
}
