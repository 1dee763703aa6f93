package gd;

import kotlin.jvm.functions.Function1;

/**
 * Type returned by h_2.getSetter; joins f_2 with Function1, adding nothing.
 */
public interface g_2 extends f_2, Function1 {}
