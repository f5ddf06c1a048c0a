/*
 * Accumulates bytes in a growable array, tracking the filled count apart from capacity, and
 * returns a copy trimmed to that count.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnsignedByteArrayBuilder extends ArrayBuilder {
   private int size;

   private byte[] buffer;

   /**
    * The passed array counts as already filled, since size starts at its length; capacity is then
    * raised to at least 10.
    */
   private UnsignedByteArrayBuilder(byte[] bufferWithData) {
      super();
      this.buffer = bufferWithData;
      this.size = ByteArrays.length(bufferWithData);
      this.ensureCapacity(10);
   }

   @Override
   public int getSize() {
      return this.size;
   }

   public final void append(byte value) {
      ArrayBuilder.ensureCapacityDefault(this, 0, 1, (Object)null);
      byte[] buffer = this.buffer;
      int position = this.getSize();
      this.size = position + 1;
      ByteArrays.setByte(buffer, position, value);
   }

   @Override
   public void ensureCapacity(int newSize) {
      if (ByteArrays.length(this.buffer) < newSize) {
         byte[] buffer = this.buffer;
         // Grows only when capacity falls short, to Ranges.max of newSize and double the current
         // length; existing bytes are copied into the new array.
         byte[] copy = (byte[])Arrays.copyOf(buffer, Ranges.max(newSize, ByteArrays.length(buffer) * 2));
         this.buffer = ByteArrays.asStorage(copy);
      }

   }

   public byte[] toByteArray() {
      // Copies only the first size bytes, leaving spare capacity out of the result.
      byte[] copy = Arrays.copyOf(this.buffer, this.getSize());
      return ByteArrays.asStorage(copy);
   }

   @Override
   public Object build() {
      return ByteArrays.wrapBytes(this.toByteArray());
   }

   public UnsignedByteArrayBuilder(byte[] bufferWithData, DefaultConstructorMarker marker) {
      this(bufferWithData);
   }
}
