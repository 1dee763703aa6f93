package gd;

import kotlin.jvm.functions.Function2;

/**
 * Joins KProperty with Function2 and declares no members of its own.
 */
public interface KProperty2 extends KProperty, Function2 {}
