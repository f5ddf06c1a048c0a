/*
 * Collects chars in a growable buffer seeded with existing data and returns a copy trimmed to the
 * used prefix, which length tracks.
 */
package unnamed;

import java.util.Arrays;
import kotlin.ranges.RangesKt;
import org.jetbrains.annotations.NotNull;

@Metadata5
public final class CharArrayBuilder extends ArrayBuilder<char[]> {
   @NotNull
   private char[] buffer;
   private int length;

   public CharArrayBuilder(@NotNull char[] bufferWithData) {
      super();
      Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
      this.buffer = bufferWithData;
      this.length = bufferWithData.length;
      // A seed shorter than 10 is grown to 10 slots, while length keeps its original count.
      this.ensureCapacity(10);
   }

   @Override
   public int getLength() {
      return this.length;
   }

   @Override
   public void ensureCapacity(int capacity) {
      if (this.buffer.length < capacity) {
         // Grows to the larger of the request and double the current size: from 10 slots, a
         // request for 11 yields 20 and a request for 50 yields 50.
         char[] copy = Arrays.copyOf(this.buffer, RangesKt.coerceAtLeast(capacity, this.buffer.length * 2));
         Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
         this.buffer = copy;
      }
   }

   public final void append(char element) {
      ArrayBuilder.ensureCapacity$default(this, 0, 1, null);
      char[] buffer = this.buffer;
      int index = this.getLength();
      this.length = index + 1;
      buffer[index] = element;
   }

   @Override
   @NotNull
   public char[] toCharArray() {
      // The copy keeps later appends from changing an array already returned.
      char[] copy = Arrays.copyOf(this.buffer, this.getLength());
      Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
      return copy;
   }
}
