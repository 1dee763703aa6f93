package gd;

/**
 * Type returned by k_2.getGetter; joins i_2 with bd.a_2, adding nothing.
 */
public interface j_2 extends i_2, bd.a_2 {}
