/*
 * Caps a TE4 source at a fixed, non-negative number of elements. Iteration counts down from the
 * limit and stops when either the count reaches zero or the source runs out; a and b build new
 * sequences from the same source and limit instead of copying elements.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.SourceDebugExtension;
import java.util.NoSuchElementException;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nSequences.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Sequences.kt\nkotlin/sequences/TakeSequence\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,698:1\n1#2:699\n*E\n")
public final class LimitedSequence<T> implements TE4<T>, dY0<T> {
   @NotNull
   private final TE4<T> source;
   private final int limit;

   public LimitedSequence(@NotNull TE4<? extends T> sequence, int count) {
      this.source = (TE4<T>) sequence;
      this.limit = count;
      // A limit of zero is accepted and gives an empty iteration; only negative limits are
      // rejected.
      if (count < 0) {
         String message = "count must be non-negative, but was " + count + ".";
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   @NotNull
   public TE4<T> a(int n) {
      int limit = this.limit;
      if (n >= limit) {
         // Any n at or above the limit takes this branch (for example n = 5 with limit 5); a
         // smaller n builds a q85 over the same source with n and the limit.
         return fF4.l();
      }
      return new q85<>(this.source, n, limit);
   }

   @Override
   @NotNull
   public TE4<T> b(int n) {
      // A limit at or above the current one changes nothing, so this is returned. With limit 5,
      // b(3) gives a new LimitedSequence of 3 and b(7) gives this; a negative n reaches the
      // constructor and throws.
      if (n >= this.limit) {
         return this;
      }
      return new LimitedSequence<>(this.source, n);
   }

   @Override
   @NotNull
   public Iterator<T> iterator() {
      // Yields at most `limit` elements of the source sequence.
      final class LimitedIterator implements Iterator<T>, rl2 {
         private int left;
         private final Iterator<T> iterator;

         LimitedIterator(LimitedSequence<T> sequence) {
            this.left = LimitedSequence.limitOf(sequence);
            this.iterator = LimitedSequence.sourceOf(sequence).iterator();
         }

         public final Iterator<T> getIterator() {
            return this.iterator;
         }

         public final int getLeft() {
            return this.left;
         }

         public final void setLeft(int left) {
            this.left = left;
         }

         @Override
         public boolean hasNext() {
            return this.left > 0 && this.iterator.hasNext();
         }

         @Override
         public T next() {
            // left is decremented before the source is called, so with limit 2 over three elements
            // the third next() throws here without touching the source.
            if (this.left == 0) {
               throw new NoSuchElementException();
            }
            --this.left;
            return this.iterator.next();
         }

         @Override
         public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         }
      }
      return new LimitedIterator(this);
   }

   public static final int limitOf(LimitedSequence sequence) {
      return sequence.limit;
   }

   public static final TE4 sourceOf(LimitedSequence sequence) {
      return sequence.source;
   }
}
