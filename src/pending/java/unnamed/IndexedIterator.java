/*
 * Wraps an iterator so that each element comes back paired with its zero-based position. hasNext
 * delegates directly, next builds an IndexedValue from a running counter, and remove always
 * throws.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;

public final class IndexedIterator<T> implements Iterator<IndexedValue<? extends T>>, KotlinIteratorMarker {
   private int index;
   @NotNull
   private final Iterator<T> iterator;

   public IndexedIterator(@NotNull Iterator<? extends T> iterator) {
      super();
      Intrinsics.checkNotNullParameter(iterator, "iterator");
      // The wildcard iterator is stored under the narrower element type; it is only read from and
      // never written to.
      this.iterator = (Iterator<T>) iterator;
   }

   @NotNull
   public final IndexedValue<T> next() {
      // Takes the position before advancing. After Integer.MAX_VALUE the counter wraps negative,
      // so the call that would yield index 2147483648 throws through throwIndexOverflow instead.
      int current = this.index;
      ++this.index;
      if (current < 0) {
         CollectionsKt.throwIndexOverflow();
      }
      return new IndexedValue<>(current, this.iterator.next());
   }

   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   /**
    * Removal is always rejected, so callers cannot change the underlying source through this
    * iterator.
    */
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
