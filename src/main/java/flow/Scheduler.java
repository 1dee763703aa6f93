package flow;

import coroutine.Continuation2;

/**
 * accepts decides whether an item is handled here, and getCollectors supplies the continuations
 * for that item.
 */
public abstract class Scheduler {
    public abstract Continuation2[] getCollectors(StickerLoadTask item);

    public abstract boolean accepts(StickerLoadTask item);
}
