package unnamed;

/**
 * Adapts plain byte arrays to ArrayPoolAdapter. The size is the array length, new arrays are
 * freshly allocated, and the log tag is ByteArrayPool.
 */
public final class ByteArrayPoolAdapter implements ArrayPoolAdapter<byte[]> {
   private static final String TAG = "ByteArrayPool";

   // one byte per element
   @Override
   public int getElementCount() {
      return 1;
   }

   @Override
   public int getSize(byte[] array) {
      // Because each element is one byte, the array length doubles as its size in bytes.
      return array.length;
   }

   @Override
   public byte[] newArray(int length) {
      return new byte[length];
   }

   @Override
   public String getTag() {
      return "ByteArrayPool";
   }
}
