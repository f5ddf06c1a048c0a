/*
 * Filters a source iterator lazily, yielding each element whose key from keySelector has not been
 * seen and skipping later duplicates. Keys stay in a HashSet for the iterator's lifetime, so
 * memory grows with the number of distinct keys.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

final class DistinctIterator<T, K> extends AbstractIterator<T> {
   @NotNull
   private final Iterator<T> source;
   @NotNull
   private final Function1<T, K> keySelector;
   @NotNull
   private final HashSet<K> observedKeys;

   public DistinctIterator(@NotNull Iterator<? extends T> source, @NotNull Function1<? super T, ? extends K> keySelector) {
      super();
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(keySelector, "keySelector");
      this.source = (Iterator<T>) source;
      this.keySelector = (Function1<T, K>) keySelector;
      this.observedKeys = new HashSet<>();
   }

   @Override
   protected void computeNext() {
      // Loops past duplicates so that one computeNext call either produces an element or ends
      // iteration.
      while(this.source.hasNext()) {
         T next = this.source.next();
         K key = this.keySelector.invoke(next);
         // HashSet.add returns false for a key already present. With key = length, "a", "bb", "c"
         // yields "a" and "bb"; a null key is kept once, like any other.
         if (this.observedKeys.add(key)) {
            this.setNext(next);
            return;
         }
      }

      // Reached only when the source is exhausted, so iteration ends here.
      this.done();
   }
}
