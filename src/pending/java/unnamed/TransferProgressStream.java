/*
 * An OutputStream that discards written data and only counts bytes, per key in a map of
 * TransferProgress objects and in a running total. setKey chooses which key later writes are
 * charged to, and writes made while no key is set are not counted at all.
 */
package unnamed;

import android.os.Handler;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class TransferProgressStream extends OutputStream implements KeyedStream {
   @MayBeNull
   private final Handler handler;
   @NotNull
   private final Map<ProgressKey, TransferProgress> streamsMap = new HashMap<>();
   @MayBeNull
   private TransferProgress currentStream;
   @MayBeNull
   private ProgressKey currentKey;
   private int totalBytes;

   public TransferProgressStream(@MayBeNull Handler handler) {
      this.handler = handler;
   }

   @Override
   public void write(@NotNull byte[] buffer) {
      this.recordBytes((long)buffer.length);
   }

   @Override
   public void write(@NotNull byte[] buffer, int offset, int length) {
      // Only the length is counted; offset and the buffer contents are ignored.
      this.recordBytes((long)length);
   }

   @Override
   public void write(int value) {
      this.recordBytes(1L);
   }

   @Override
   public void setKey(@MayBeNull ProgressKey key) {
      this.currentKey = key;
      TransferProgress stream;
      if (key != null) {
         // Finds the existing tracker for the key, or null so recordBytes creates one on the next
         // write.
         stream = this.streamsMap.get(key);
      } else {
         stream = null;
      }

      this.currentStream = stream;
   }

   public final void recordBytes(long bytes) {
      ProgressKey key = this.currentKey;
      if (key != null) {
         // Trackers are made on the first write under a key and stored, so switching back to that
         // key later adds to the same count.
         if (this.currentStream == null) {
            TransferProgress created = this.currentStream = new TransferProgress(this.handler, key);
            this.streamsMap.put(key, created);
         }
         TransferProgress stream = this.currentStream;
         if (stream != null) {
            stream.addBytes(bytes);
         }

         // The total is an int, so the cast drops high bits once the sum passes Integer.MAX_VALUE;
         // MAX_VALUE plus 1 becomes Integer.MIN_VALUE.
         this.totalBytes = (int)((long)this.totalBytes + bytes);
      }

   }

   public final int getTotalBytes() {
      return this.totalBytes;
   }

   @NotNull
   public final Map<ProgressKey, TransferProgress> getStreams() {
      // Returns the map itself rather than a copy, so callers see trackers added later.
      return this.streamsMap;
   }
}
