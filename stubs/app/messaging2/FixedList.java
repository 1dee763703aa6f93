// Stand-in for the shaded Guava ImmutableList base, as app/messaging2/SubList and FixedListIterator use it.
package app.messaging2;

public abstract class FixedList {
    public abstract int endIndex();

    public abstract int startIndex();

    public abstract Object[] backingArray();

    public abstract Object get(int index);

    public abstract FixedList subList(int from, int to);

    public abstract int size();
}
