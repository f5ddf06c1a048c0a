/*
 * Collects booleans into a growable array that starts from the caller's data and returns a trimmed
 * copy.
 */
package unnamed;

import java.util.Arrays;
import org.jetbrains.annotations.NotNull;

@Metadata5
public final class BooleanArrayBuilder extends ArrayBuilder<boolean[]> {
   @NotNull
   private boolean[] buffer;
   private int size;

   public BooleanArrayBuilder(@NotNull boolean[] bufferWithData) {
      super();
      Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
      this.buffer = bufferWithData;
      // Every element of the given array counts as data, so appends go after it; for example, a
      // 3-element array gives size 3 and, after ensureCapacity(10), a 10-slot buffer (the larger
      // of 10 and 3*2).
      this.size = bufferWithData.length;
      this.ensureCapacity(10);
   }

   @Override
   public void ensureCapacity(int requiredCapacity) {
      if (this.buffer.length < requiredCapacity) {
         // Growth at least doubles the length: a length of 10 that needs 11 becomes 20, and a
         // length of 0 that needs 1 becomes 1.
         boolean[] grown = Arrays.copyOf(this.buffer, BindingUtils.coerceAtLeast(requiredCapacity, this.buffer.length * 2));
         Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
         this.buffer = grown;
      }

   }

   @Override
   public int getSize() {
      return this.size;
   }

   public final void append(boolean value) {
      // default-argument call: makes room for one more element
      ensureCapacityDefault(this, 0, 1, (Object)null);
      boolean[] buffer = this.buffer;
      int index = this.getSize();
      this.size = index + 1;
      buffer[index] = value;
   }

   @Override
   @NotNull
   public boolean[] toBooleanArray() {
      // Copies only the first size slots, so spare capacity is dropped and later appends do not
      // change the returned array.
      boolean[] result = Arrays.copyOf(this.buffer, this.getSize());
      Intrinsics.checkNotNullExpressionValue(result, "copyOf(...)");
      return result;
   }
}
