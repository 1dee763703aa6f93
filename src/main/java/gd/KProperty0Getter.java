package gd;

import kotlin.jvm.functions.Function0;

/**
 * Type returned by KProperty0.getGetter; joins KPropertyGetter with Function0, adding nothing.
 */
public interface KProperty0Getter extends KPropertyGetter, Function0 {}
