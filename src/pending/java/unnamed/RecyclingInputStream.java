/*
 * Wraps another InputStream and hands out wrappers from a static pool. obtain reuses a pooled
 * instance, or makes a new one, and points it at the given stream. release clears the wrapped
 * stream and any saved exception before putting the instance back. Reads and skips forward to the
 * wrapped stream and record any IOException before rethrowing it, so callers can ask getException
 * after a failure.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * An version of InputStream used by Glide that allows for reuse.
 */
public final class RecyclingInputStream extends InputStream {

  /**
   * Shared by all threads; each access holds the POOL lock.
   */
  private static final @GuardedBy("POOL") Queue<RecyclingInputStream> POOL =
      HashUtil.createQueue(0);

  private InputStream stream;

  private IOException exception;

  RecyclingInputStream() {
  }

  static void clearPool() {
    synchronized (POOL) {
      while (!POOL.isEmpty()) {
        POOL.remove();
      }
    }
  }

  @NonNull
  public static RecyclingInputStream obtain(@NonNull InputStream toWrap) {
    RecyclingInputStream result;
    synchronized (POOL) {
      // poll returns null on an empty pool, in which case a new wrapper is made.
      result = POOL.poll();
    }
    if (result == null) {
      result = new RecyclingInputStream();
    }
    // Done outside the lock: the instance has left the pool, so no other thread can reach it.
    result.setStream(toWrap);
    return result;
  }

  @Override
  public int available() throws IOException {
    // After release the wrapped stream is null, so this and the other forwarding calls throw
    // NullPointerException.
    return stream.available();
  }

  @Nullable
  public IOException getException() {
    return exception;
  }

  @Override
  public void close() throws IOException {
    // Closes only the wrapped stream; the wrapper goes back to the pool only through release.
    stream.close();
  }

  void setStream(@NonNull InputStream toWrap) {
    stream = toWrap;
  }

  @Override
  public void mark(int readLimit) {
    stream.mark(readLimit);
  }

  @Override
  public boolean markSupported() {
    return stream.markSupported();
  }

  /**
   * The instance must not be used after this, since a later obtain may hand it out with a new
   * stream.
   */
  public void release() {
    exception = null;
    stream = null;
    synchronized (POOL) {
      POOL.offer(this);
    }
  }

  @Override
  public synchronized void reset() throws IOException {
    stream.reset();
  }

  @Override
  public long skip(long byteCount) throws IOException {
    try {
      return stream.skip(byteCount);
    } catch (IOException e) {
      // Saved so a caller that catches a failure higher up can still see the cause.
      exception = e;
      throw e;
    }
  }

  @Override
  public int read() throws IOException {
    try {
      return stream.read();
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    try {
      return stream.read(buffer);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    try {
      return stream.read(buffer, byteOffset, byteCount);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }
}
