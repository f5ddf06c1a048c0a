/*
 * Keeps a long total that many threads can update with little contention, by spreading additions
 * over a base value and an array of cells from StripedBase. add tries the base while there are no
 * cells, then the calling thread's cell, and otherwise hands off to retryUpdate. Reads add up the
 * base and every cell.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

@Annotation2
final class StripedCounter extends StripedBase implements Serializable, LongCounter {
   private static final long serialVersionUID = 7249069246863182397L;

   public StripedCounter() {
   }

   /**
    * Restores the single saved total into base and clears cells and busy, so a deserialized
    * counter starts with no cells.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
      this.busy = 0;
      this.cells = null;
      this.base = in.readLong();
   }

   private void writeObject(ObjectOutputStream out) throws IOException {
      out.defaultWriteObject();
      // Only the current sum is written, not the layout of the cells.
      out.writeLong(this.get());
   }

   @Override
   final long combine(long value, long delta) {
      return value + delta;
   }

   @Override
   public void add(long x) {
      // Try the base first while there are no cells, then this thread's cell; fall back on contention.
      StripedBase.Cell[] cells = this.cells;
      if (cells == null) {
         long base = this.base;
         if (this.casBase(base, base + x)) {
            return;
         }
      }

      int[] hash = StripedBase.threadHashCode.get();
      // Stays true unless a cell CAS actually fails, so retryUpdate learns whether contention was
      // seen on a cell.
      boolean uncontended = true;
      if (hash != null && cells != null) {
         int length = cells.length;
         if (length >= 1) {
            // The cell index masks the thread's hash with length minus one. For example, with four
            // cells and hash 13, 3 & 13 picks cell 1.
            StripedBase.Cell cell = cells[length - 1 & hash[0]];
            if (cell != null) {
               long value = cell.value;
               uncontended = cell.cas(value, value + x);
               if (uncontended) {
                  return;
               }
            }

         }
      }

      this.retryUpdate(x, hash, uncontended);
   }

   @Override
   public void increment() {
      this.add(1L);
   }

   @Override
   public double doubleValue() {
      return (double)this.get();
   }

   @Override
   public float floatValue() {
      return (float)this.get();
   }

   @Override
   public long get() {
      // Reads base and each cell without locking, so concurrent adds may or may not be included,
      // and the sum wraps on long overflow.
      long sum = this.base;
      StripedBase.Cell[] cells = this.cells;
      if (cells != null) {
         for (StripedBase.Cell cell : cells) {
            if (cell != null) {
               sum += cell.value;
            }
         }
      }

      return sum;
   }

   @Override
   public int intValue() {
      // The cast keeps only the low 32 bits, so a total of 2^32 + 5 reads as 5.
      return (int)this.get();
   }

   public void decrement() {
      this.add(-1L);
   }

   @Override
   public long longValue() {
      return this.get();
   }

   public void reset() {
      this.resetTo(0L);
   }

   public long sumThenReset() {
      long sum = this.base;
      StripedBase.Cell[] cells = this.cells;
      this.base = 0L;
      if (cells != null) {
         for (StripedBase.Cell cell : cells) {
            if (cell != null) {
               sum += cell.value;
               cell.value = 0L;
            }
         }
      }

      return sum;
   }

   @Override
   public String toString() {
      return Long.toString(this.get());
   }
}
