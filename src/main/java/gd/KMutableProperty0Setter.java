package gd;

import kotlin.jvm.functions.Function1;

/**
 * Type returned by KMutableProperty0.getSetter; joins KMutablePropertySetter with Function1, adding nothing.
 */
public interface KMutableProperty0Setter extends KMutablePropertySetter, Function1 {}
