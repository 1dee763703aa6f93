package gd;

import kotlin.reflect.KAnnotatedElement;

/**
 * Type returned by KCallable.getReturnType; declares nothing beyond what KAnnotatedElement provides.
 */
public interface KType extends KAnnotatedElement {}
