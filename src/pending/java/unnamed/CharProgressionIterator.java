/*
 * Iterates chars from first toward last in increments of step, and stops only after returning a
 * value equal to last. The constructor decides whether the range is empty from the step's sign: a
 * positive step needs first <= last, and any other step needs first >= last.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class CharProgressionIterator extends CharIterator {
   private final int last;
   private final int step;
   private boolean hasMore;
   private int next;

   public CharProgressionIterator(char first, char last, int step) {
      this.step = step;
      this.last = last;
      boolean defaultHasMore = false;
      boolean hasElements;
      if (this.step > 0) {
         hasElements = false;
         if (first <= last) {
            hasElements = true;
         }
      } else {
         hasElements = defaultHasMore;
         if (first >= last) {
            hasElements = true;
         }
      }

      this.hasMore = hasElements;
      char start;
      if (!this.hasMore) {
         // An empty range parks next at last, so hasNext reports false from the start.
         start = last;
      } else {
         start = first;
      }

      this.next = start;
   }

   public final int getStep() {
      return this.step;
   }

   @Override
   public boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public char nextChar() {
      int value = this.next;
      // For example, with 'a' to 'c' and step 1 the calls return a, b, then c. Returning c clears
      // hasMore, and a fourth call throws NoSuchElementException.
      if (value == this.last) {
         if (!this.hasMore) {
            throw new NoSuchElementException();
         }

         this.hasMore = false;
      } else {
         this.next += this.step;
      }

      return (char)value;
   }
}
