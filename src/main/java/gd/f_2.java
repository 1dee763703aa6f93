package gd;

/**
 * Declares no members of its own beyond those inherited from e_2.
 */
public interface f_2 extends e_2 {}
