/*
 * Collects up to size slots, each either left empty or filled by add with an array whose length
 * sizeOf reports, and flattens them into one array. totalSize gives the flattened length. toArray
 * copies into a result at least that long, taking each empty slot's single value from the same
 * index of a plain values array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class SpreadBuilder<T> {
   private final int size;
   @NotNull
   private final T[] values;
   /**
    * The next slot that add writes to. Subclasses can move it with setPosition, and adding past
    * size throws ArrayIndexOutOfBoundsException.
    */
   private int position;

   public SpreadBuilder(int size) {
      this.size = size;
      this.values = (T[]) new Object[size];
   }

   protected final int getPosition() {
      return this.position;
   }

   protected final void setPosition(int position) {
      this.position = position;
   }

   public final void add(@NotNull T spreadArgument) {
      Intrinsics.checkNotNullParameter(spreadArgument, "spreadArgument");
      this.values[this.position++] = spreadArgument;
   }

   protected abstract int sizeOf(@NotNull T element);

   // empty slots count as a single element each
   protected final int totalSize() {
      // For example, with size 3 and only slot 1 holding a two-element array, the count is 1 + 2 +
      // 1 = 4. Size 0 gives 0.
      int count = 0;
      int i = 0;

      for(int lastIndex = this.size - 1; i <= lastIndex; ++i) {
         T element = this.values[i];
         int elementSize;
         if (element != null) {
            elementSize = this.sizeOf(element);
         } else {
            elementSize = 1;
         }

         count += elementSize;
         if (i == lastIndex) {
            break;
         }
      }

      return count;
   }

   // copies the plain values and the added spread arrays into result, in slot order
   @NotNull
   protected final T toArray(@NotNull T values, @NotNull T result) {
      Intrinsics.checkNotNullParameter(values, "values");
      Intrinsics.checkNotNullParameter(result, "result");
      int srcPos = 0;
      int newPast = 0;
      int index = 0;

      for(int lastIndex = this.size - 1; index <= lastIndex; ++index) {
         T value = this.values[index];
         if (value != null) {
            // Flushes the run of plain values between the previous spread slot and this one, for
            // example values[0] into result[0] when the first spread sits at index 1.
            if (srcPos < index) {
               int length = index - srcPos;
               System.arraycopy(values, srcPos, result, newPast, length);
               newPast += length;
            }

            int length = this.sizeOf(value);
            System.arraycopy(value, 0, result, newPast, length);
            newPast = newPast + length;
            // Plain values resume after this slot. With size 3 and a spread of length 2 at index
            // 1, newPast is now 3, srcPos is 2, and the tail copy below moves values[2] into
            // result[3].
            srcPos = index + 1;
         }

         if (index == lastIndex) {
            break;
         }
      }

      int remaining = this.size;
      if (srcPos < remaining) {
         System.arraycopy(values, srcPos, result, newPast, remaining - srcPos);
      }

      return result;
   }

   private static void emptyHelper() {
   }
}
