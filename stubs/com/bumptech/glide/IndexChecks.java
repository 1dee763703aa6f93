// Stand-in for R8-merged code (not part of Glide): two index checks, as app/messaging2/SubList
// calls them.
package com.bumptech.glide;

public final class IndexChecks {

    /**
     * Checks an element index of a list of the given size.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Checks a from/to range of a list of the given size.
     */
    public static void checkPositionIndexes(int from, int to, int size) {
        if (from < 0 || to > size || from > to) {
            throw new IndexOutOfBoundsException("from: " + from + ", to: " + to + ", size: " + size);
        }
    }
}
