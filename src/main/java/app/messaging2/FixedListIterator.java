/*
 * An iterator that starts at index, passes the list's size at creation to its base, and reads each
 * element from the source FixedList.
 */
package app.messaging2;

public final class FixedListIterator extends IndexedListIterator {
   public final FixedList source;

   public FixedListIterator(FixedList source, int index) {
      super(source.size(), index);
      this.source = source;
   }

   @Override
   public final Object get(int index) {
      return this.source.get(index);
   }
}
