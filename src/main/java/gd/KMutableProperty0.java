package gd;

/**
 * Mutable property: inherits get and getGetter from KProperty0, adds setter and set.
 */
public interface KMutableProperty0 extends KProperty0, KProperty {
    KMutableProperty0Setter getSetter();

    /**
     * Takes a raw Object, so the value's type is not checked at compile time.
     */
    void set(Object value);
}
