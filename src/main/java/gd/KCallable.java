/*
 * Declares a reflective view of a callable: calling it by position or by parameter map, plus its
 * parameters, types, visibility and modifier flags.
 */
package gd;

import kotlin.reflect.KAnnotatedElement;

import java.util.List;
import java.util.Map;

public interface KCallable extends KAnnotatedElement {
    Object call(Object... args);

    Object callBy(Map args);

    List getParameters();

    KType getReturnType();

    List getTypeParameters();

    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
