package gd;

import bd.p_2;

/**
 * Joins m_2 with bd.p_2 and declares no members of its own.
 */
public interface l_2 extends m_2, p_2 {}
