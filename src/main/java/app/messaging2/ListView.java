package app.messaging2;

public final class ListView extends LinkOptionHolder {
   public final FixedList source;

   public ListView(FixedList source, int index) {
      // The size is fixed at construction. Reads go straight to source with the index unchanged.
      super(source.size(), index);
      this.source = source;
   }

   @Override
   public final Object get(int index) {
      return this.source.get(index);
   }
}
