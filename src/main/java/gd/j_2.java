package gd;

import kotlin.jvm.functions.Function0;

/**
 * Type returned by k_2.getGetter; joins i_2 with Function0, adding nothing.
 */
public interface j_2 extends i_2, Function0 {}
