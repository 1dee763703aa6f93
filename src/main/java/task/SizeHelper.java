package task;

/**
 * Holds the text view whose size ResizeTextView's fitting search measures.
 */
public final class SizeHelper {
    public final Object view;
    /**
     * A tag; it does not change the behaviour.
     */
    public final int kind;

    /**
     * view is held as Object, so any type is accepted without a check.
     */
    public SizeHelper(Object view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
