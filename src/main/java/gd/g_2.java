package gd;

/**
 * Type returned by h_2.getSetter; joins f_2 with bd.l_2, adding nothing.
 */
public interface g_2 extends f_2, bd.l_2 {}
