package task;

/**
 * Holds the text view whose size ResizeTextView's fitting search measures.
 */
public final class StickerLoadTask {
    public final Object view;
    /**
     * A tag kept from the original build; it does not change the behaviour.
     */
    public final int kind;

    public StickerLoadTask(Object view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
