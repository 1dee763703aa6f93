package gd;

/**
 * Mutable property: inherits get and getGetter from k_2, adds setter and set.
 */
public interface h_2 extends k_2, m_2 {
    g_2 getSetter();

    void set(Object value);
}
