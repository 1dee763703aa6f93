// Stand-in for the shaded Guava AbstractIndexedListIterator, as app/messaging2/FixedListIterator
// extends it.
package app.messaging2;

public abstract class IndexedListIterator {
    /**
     * Size and position are dropped; Guava's checks and keeps them.
     */
    public IndexedListIterator(int size, int position) {
    }

    public abstract Object get(int index);
}
