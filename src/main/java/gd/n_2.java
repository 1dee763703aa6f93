package gd;

import kotlin.reflect.KAnnotatedElement;

/**
 * Type returned by b_2.getReturnType; declares nothing beyond what KAnnotatedElement provides.
 */
public interface n_2 extends KAnnotatedElement {}
