package gd;

/**
 * Readable property: value through get, accessor through getGetter; h_2 extends this type.
 */
public interface k_2 extends m_2, bd.a_2 {
    Object get();

    Object getDelegate();

    j_2 getGetter();
}
