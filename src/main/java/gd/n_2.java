package gd;

/**
 * Type returned by b_2.getReturnType; declares nothing beyond what a_2 provides.
 */
public interface n_2 extends a_2 {}
