package gd;

import kotlin.jvm.functions.Function0;

/**
 * Readable property: value through get, accessor through getGetter; KMutableProperty0 extends this type.
 */
public interface KProperty0 extends KProperty, Function0 {
    /**
     * Returns a raw Object; callers cast it to the property's type.
     */
    Object get();

    Object getDelegate();

    KProperty0Getter getGetter();
}
