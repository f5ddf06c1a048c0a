/*
 * Adapts a blocking InputStream into a Source that fills the tail segment of a Buffer2, checking
 * its Timeout before each read. Each read call performs at most one InputStream.read, so it may
 * return fewer bytes than requested; close closes the wrapped stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nJvmOkio.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JvmOkio.kt\nokio/InputStreamSource\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 Util.kt\nokio/-SegmentedByteString\n*L\n1#1,239:1\n1#2:240\n86#3:241\n*S KotlinDebug\n*F\n+ 1 JvmOkio.kt\nokio/InputStreamSource\n*L\n92#1:241\n*E\n")
class InputStreamSource implements Source {
   @NotNull
   private final InputStream input;
   @NotNull
   private final Timeout timeout;

   public InputStreamSource(@NotNull InputStream input, @NotNull Timeout timeout) {
      Intrinsics.checkNotNullParameter(input, "input");
      Intrinsics.checkNotNullParameter(timeout, "timeout");
      super();
      this.input = input;
      this.timeout = timeout;
   }

   @Override
   public long read(@NotNull Buffer2 sink, long byteCount) throws IOException {
      Intrinsics.checkNotNullParameter(sink, "sink");
      // A zero request returns 0 without checking the timeout or touching the stream.
      if(byteCount == 0L) {
         return 0L;
      } else if(byteCount < 0L) {
         throw (new IllegalArgumentException(("byteCount < 0: " + byteCount).toString()));
      } else {
         try {
            this.timeout.throwIfReached();
            Segment tail = sink.writableSegment(1);
            // Caps the copy at the room left before index 8192 in the tail; example: byteCount
            // 10000 with tail.limit 100 reads at most 8092 bytes.
            int maxToCopy = (int)Math.min(byteCount, (long)(8192 - tail.limit));
            int bytesRead = this.input.read(tail.data, tail.limit, maxToCopy);
            if(bytesRead == -1) {
               // At end of stream, a tail that holds no bytes is unlinked and recycled before -1
               // is returned.
               if(tail.pos == tail.limit) {
                  sink.head = tail.pop();
                  SegmentPool.recycle(tail);
               }

               return -1L;
            } else {
               tail.limit += bytesRead;
               sink.setSize(sink.size() + (long)bytesRead);
               return (long)bytesRead;
            }
         } catch (AssertionError error) {
            // Only the AssertionError singled out by isAndroidGetsocknameError becomes an
            // IOException; any other is rethrown unchanged.
            if(JvmOkio__JvmOkioKt.isAndroidGetsocknameError(error)) {
               throw (new IOException(error));
            } else {
               throw error;
            }
         }
      }
   }

   @Override
   @NotNull
   public Timeout timeout() {
      return this.timeout;
   }

   @Override
   public void close() throws IOException {
      this.input.close();
   }

   @Override
   @NotNull
   public String toString() {
      return "source(" + this.input + ')';
   }
}
