/*
 * A view of a contiguous range of a parent FixedList that reads through to the parent instead of
 * copying, and shares its backing array. Indices are checked against length and then shifted by
 * offset, so view index 0 is parent index offset. Start and end positions add offset to the
 * parent's own start, so nested views resolve to positions in one array.
 */
package app.messaging2;

public final class SubList extends FixedList {
   public final transient int length;
   public final FixedList parent;
   public final transient int offset;

   public SubList(FixedList parent, int offset, int length) {
      this.parent = parent;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final int endIndex() {
      return this.parent.startIndex() + this.offset + this.length;
   }

   @Override
   public final Object get(int index) {
      com.bumptech.glide.IndexChecks.checkElementIndex(index, this.length);
      FixedList list = this.parent;
      return list.get(index + this.offset);
   }

   @Override
   public final int startIndex() {
      return this.parent.startIndex() + this.offset;
   }

   @Override
   public final Object[] backingArray() {
      return this.parent.backingArray();
   }

   @Override
   public final FixedList subList(int from, int to) {
      // Bounds are checked against this view; the request is then delegated to the parent with
      // both ends shifted by offset.
      com.bumptech.glide.IndexChecks.checkPositionIndexes(from, to, this.length);
      FixedList list = this.parent;
      int start = this.offset;
      return list.subList(from + start, to + start);
   }

   @Override
   public final int size() {
      return this.length;
   }

}
