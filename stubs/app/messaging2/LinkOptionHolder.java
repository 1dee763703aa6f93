// Stand-in for the shaded Guava AbstractIndexedListIterator, as app/messaging2/ListView extends it. Not
// app.proto.LinkOptionHolder.
package app.messaging2;

public abstract class LinkOptionHolder {
    public LinkOptionHolder(int size, int position) {
    }

    public abstract Object get(int index);
}
