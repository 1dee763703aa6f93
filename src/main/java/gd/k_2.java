package gd;

import kotlin.jvm.functions.Function0;

/**
 * Readable property: value through get, accessor through getGetter; h_2 extends this type.
 */
public interface k_2 extends m_2, Function0 {
    Object get();

    Object getDelegate();

    j_2 getGetter();
}
